/*
 * Shows a banner's AdChoices menu as a plain list in a dialog. The constructor builds the item
 * list and hands it to AdChoicesAdapter. The adapter binds each row's title, stores the row's item
 * on its holder and attaches a click listener that holds the dialog and the holder.
 * onMenuItemClick either starts a view intent for the stored link or calls the stored hide
 * listener, and then dismisses the dialog.
 */
package ru.pelraro.ads.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my.mail.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The AdChoices menu of a banner: "About this ad" opens the banner's AdChoices link (listed only when
 * it has one), "Hide ad" hands the banner back to its owner to hide. A row's click carries out its item
 * and closes the dialog.
 */
public class AdChoicesDialog extends Dialog {

    /** The owner of the banner, told when the user hides it. */
    public interface OnHideAdListener {
        void onHideAd();
    }

    /**
     * Each item carries the string resource of its row title.
     */
    enum MenuItem {
        ABOUT(R.string.ad_choices_about),
        HIDE(R.string.ad_choices_hide);

        final int mTitle;

        MenuItem(int title) {
            mTitle = title;
        }
    }

    private final String mAdChoicesLink;
    private final OnHideAdListener mOnHideAdListener;

    public AdChoicesDialog(Context context, @Nullable String adChoicesLink, OnHideAdListener onHideAdListener) {
        super(context);
        mAdChoicesLink = adChoicesLink;
        mOnHideAdListener = onHideAdListener;
        List<MenuItem> items = new ArrayList<>();
        // TextUtils.isEmpty is true for null and for a zero-length string, so either one leaves
        // the menu with HIDE alone.
        if (!TextUtils.isEmpty(adChoicesLink)) {
            items.add(MenuItem.ABOUT);
        }
        items.add(MenuItem.HIDE);
        // The list is built in code and becomes the whole content view of the dialog.
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new AdChoicesAdapter(this, items));
        setContentView(list);
    }

    static final class MenuItemHolder extends RecyclerView.ViewHolder {
        MenuItem mItem;

        MenuItemHolder(View itemView) {
            super(itemView);
        }
    }

    static final class AdChoicesAdapter extends RecyclerView.Adapter<MenuItemHolder> {
        private final AdChoicesDialog mDialog;
        private final List<MenuItem> mItems;

        AdChoicesAdapter(AdChoicesDialog dialog, List<MenuItem> items) {
            mDialog = dialog;
            mItems = items;
        }

        @NonNull
        @Override
        public MenuItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_choices_menu_item, parent, false);
            return new MenuItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MenuItemHolder holder, int position) {
            // The item is stored on the holder so that a click acts on the item the row shows now,
            // even after the holder is rebound to another position.
            holder.mItem = mItems.get(position);
            ((TextView) holder.itemView).setText(holder.mItem.mTitle);
            holder.itemView.setOnClickListener(new AdChoicesItemClickListener(mDialog, holder));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        static void onMenuItemClick(AdChoicesDialog dialog, MenuItemHolder holder, View view) {
            // ABOUT is listed only when mAdChoicesLink is non-empty, so Uri.parse receives that
            // link.
            switch (holder.mItem) {
                case ABOUT:
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.mAdChoicesLink)));
                    break;
                case HIDE:
                    dialog.mOnHideAdListener.onHideAd();
                    break;
            }
            // The dialog is dismissed after either item, so each click closes the menu.
            dialog.dismiss();
        }
    }
}
