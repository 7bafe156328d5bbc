#!/bin/bash
# The Android part of the build that Maven can't do: it unpacks the AARs that Maven copied to
# target/aar and target/aar-test, puts their classes on the class path (target/classes, or
# target/test-classes for the test-only ones), makes R for the app and every library package and the resources .ap_ with
# Debian's aapt, and tells Robolectric where the .ap_ and the manifest are.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
A=$T/aar-unpacked
rm -rf "$A" "$T/generated-sources/r"
mkdir -p "$A" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=()
pkgs=()
for f in "$T"/aar-test/*.aar; do
  unzip -qo "$f" classes.jar -d "$A/test"
  unzip -qo "$A/test/classes.jar" -d "$T/test-classes"
done
for f in "$T"/aar/*.aar; do
  n=$(basename "$f" .aar)
  d=$A/$n
  unzip -qo "$f" -d "$d"
  out=$T/classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 rejects the <id name="x"/> form that some libraries' values.xml use.
    for v in "$d"/res/values*/values*.xml; do
      [ -f "$v" ] && sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$v"
    done
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.zensaren.partner\n' \
  "$T/resources.ap_" "$B/src/main/AndroidManifest.xml" > "$T/test-classes/com/android/tools/test_config.properties"
