/*
 * An empty public class with no fields, methods or constructors.
 */
package com.zensaren.partner;

public class DataBindingTriggerClass {
}
