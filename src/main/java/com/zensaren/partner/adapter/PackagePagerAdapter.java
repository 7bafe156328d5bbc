/*
 * Shows one page per subscription plan in a ViewPager, each with the plan's name, rupee price,
 * bulleted points and a book button. The constructor reads the stored profile's current plan once,
 * and instantiateItem compares its id with each page's plan while the stored "is_subscribed" flag
 * is true. A click either shows a toast, when already subscribed, or passes the page position to
 * the OnItemClick callback. isViewFromObject and destroyItem cast the page object to CardView, so
 * the inflated item layout's root must be a CardView.
 */
package com.zensaren.partner.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.zensaren.partner.R;
import com.zensaren.partner.modal.subscriptionPlan.SubsPoints;
import com.zensaren.partner.modal.subscriptionPlan.SubscriptionPlan;
import com.zensaren.partner.myInterface.OnItemClick;
import com.zensaren.partner.utils.Preferences;

import java.io.IOException;
import java.util.List;

public class PackagePagerAdapter extends PagerAdapter {

    List<SubscriptionPlan> buyPackageList;
    LayoutInflater mLayoutInflater;
    OnItemClick onItemClick;
    Activity context;
    /**
     * Plan from the saved profile; it stays null if reading the profile throws, and then no page
     * is marked as subscribed.
     */
    SubscriptionPlan subscriptionPlan;

    public PackagePagerAdapter(Activity context, List<SubscriptionPlan> buyPackageList, OnItemClick onItemClick) {
        this.context = context;
        this.buyPackageList = buyPackageList;
        this.onItemClick = onItemClick;
        // The inflater comes from the Activity, so pages pick up the Activity's theme.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        try {
            // Read only here, so a plan saved later is not seen by this adapter instance. IO and
            // class errors are printed and then ignored.
            subscriptionPlan = Preferences.readProfile(context, "profileData").getSubscriptionPlan();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return buyPackageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check between the page view and the object returned by instantiateItem, which
        // are the same inflated view.
        return view == (CardView) object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below;
        // attaching here as well would add it twice.
        View itemView = mLayoutInflater.inflate(R.layout.buy_package_item_list, container, false);

        TextView txtPackageInfo = (TextView) itemView.findViewById(R.id.txtPackageName);
        TextView txtPackagePrice = (TextView) itemView.findViewById(R.id.txtPackagePrice);
        TextView txtContent = (TextView) itemView.findViewById(R.id.txtContent);
        Button btnBookPackage = (Button) itemView.findViewById(R.id.btnBookPackage);
        LinearLayout linearMain = (LinearLayout) itemView.findViewById(R.id.linearMain);

        txtPackageInfo.setText(buyPackageList.get(position).getSubsName());
        txtPackagePrice.setText("₹ " + buyPackageList.get(position).getSubsPrice());

        // Every page gets the same background, whatever the plan.
        linearMain.setBackground(context.getResources().getDrawable(R.drawable.package_2));

        // Plan ids are compared only when the subscribed flag is set. The matching page gets the
        // subscribe shape and "SUBSCRIBED"; every other page, and every page while no plan is
        // stored, keeps the login shape.
        if(Preferences.getBoolean(context,"is_subscribed")){
            if (subscriptionPlan != null && subscriptionPlan.getSubsId().equals(buyPackageList.get(position).getSubsId())){
                btnBookPackage.setBackground(context.getResources().getDrawable(R.drawable.shape_subscribe_button));
                btnBookPackage.setText("SUBSCRIBED");
            }else {
                btnBookPackage.setBackground(context.getResources().getDrawable(R.drawable.shape_login_button));
            }
        }else {
            btnBookPackage.setBackground(context.getResources().getDrawable(R.drawable.shape_login_button));
        }

        List<SubsPoints> subsPointsList = buyPackageList.get(position).getSubsPoints();
        StringBuilder builder = new StringBuilder();
        // Each point becomes a line of the form "●  description" ending in a newline, so two
        // points give two lines. An empty list leaves the text empty.
        for (SubsPoints subsPoints : subsPointsList) {
            builder.append("●  " + subsPoints.getDescription() + "\n");
        }
        txtContent.setText(builder);

        btnBookPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again at click time, so it reflects the current preference
                // rather than the state when the page was built.
                if (Preferences.getBoolean(context,"is_subscribed")){
                    Toast.makeText(context,"Can't subscribe more that one plan at a time. Please contact our help center.",Toast.LENGTH_SHORT).show();
                }else {
                    // position is the page index captured when this page was instantiated.
                    onItemClick.onItemClicked(position);
                }
            }
        });
        // PagerAdapter expects instantiateItem to add the page to the container itself before
        // returning the key object.
        container.addView(itemView);
        return itemView;
    }

    /**
     * Shows a cancelable dialog whose message is the packageBuy string, a colon and sdata. The OK
     * button simply cancels it.
     */
    private void showConfirmDialog(String sdata) {
        ViewGroup viewGroup = context.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.package_buy_dialog, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);

        Button dialog_button = (Button) dialogView.findViewById(R.id.buttonOk);
        TextView tvMessage = (TextView) dialogView.findViewById(R.id.messageText);
        tvMessage.setText(context.getResources().getString(R.string.packageBuy) + ": " + sdata);

        //Click listener for button
        dialog_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added; the cast fails unless that view is a
        // CardView.
        container.removeView((CardView) object);
    }

}
