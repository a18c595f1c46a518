/*
 * Passes a click on an AdChoices dialog menu row to the adapter's static onMenuItemClick, together
 * with the dialog and row holder given to the constructor.
 */
package ru.pelraro.ads.ui;

import android.view.View;

public final class AdChoicesItemClickListener implements View.OnClickListener {
    public final AdChoicesDialog dialog;
    public final AdChoicesDialog.MenuItemHolder menuItemHolder;

    public AdChoicesItemClickListener(AdChoicesDialog adChoicesDialog, AdChoicesDialog.MenuItemHolder menuItemHolder) {
        this.dialog = adChoicesDialog;
        this.menuItemHolder = menuItemHolder;
    }

    @Override
    public final void onClick(View view) {
        AdChoicesDialog.AdChoicesAdapter.onMenuItemClick(this.dialog, this.menuItemHolder, view);
    }
}
