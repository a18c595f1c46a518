/*
 * List dialog of ActionEnum items read from the "actions" argument. onCreateDialog builds the
 * adapter. Tapping a row sends the chosen item back as an OK result and dismisses the dialog, and
 * cancelling sends a cancel result. Subclasses can swap the adapter through createAdapter or add
 * result data through addResultExtras.
 */
package ru.pelraro.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.my.mail.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.pelraro.uikit.dialog.AlertDialog;

public class ArraySelectionDialog extends ResultReceiverDialog {

    /**
     * Created in onCreateDialog; sendResult and getAdapter see null before that.
     */
    private ArrayAdapter<ActionEnum> adapter;

    protected static int getItemLayout() {
        return R.layout.select_dialog_item;
    }

    public interface ActionEnum {
        int getId();

        String toString(Context context);

        String getTag(Context context);

        int getIconResId();
    }

    private void onItemSelected(int position) {
        // The result goes out before dismissal; dismissAllowingStateLoss lets the dismissal happen
        // even after state was saved.
        sendResult(position);
        dismissAllowingStateLoss();
    }

    private ActionEnum[] toActionArray(Object[] array) {
        List<ActionEnum> result = new ArrayList<>();
        // Every element must be an ActionEnum. The first element that is not aborts with a
        // RuntimeException naming the array size and the element's class.
        for (Object element : array) {
            if (element instanceof ActionEnum) {
                result.add((ActionEnum) element);
            } else {
                throw new RuntimeException("actions are Object[], size = " + array.length + element.getClass().getSimpleName());
            }
        }
        return result.toArray(new ActionEnum[result.size()]);
    }

    protected ArrayAdapter<ActionEnum> createAdapter(Context context) {
        Serializable actions = getArguments().getSerializable("actions");
        // An ActionEnum[] is used directly, a general Object[] is checked element by element, and
        // any other type throws.
        if (actions instanceof ActionEnum[]) {
            return new ItemsAdapter(context, getItemLayout(), (ActionEnum[]) actions);
        } else if (actions instanceof Object[]) {
            return new ItemsAdapter(context, getItemLayout(), toActionArray((Object[]) actions));
        } else {
            throw new RuntimeException("actions type are " + actions.getClass().getSimpleName());
        }
    }

    protected void sendResult(int position) {
        // Nothing is sent unless a target fragment or result receiver exists and the fragment is
        // showing as a dialog.
        if ((getTargetFragment() != null || getResultReceiver() != null) && getShowsDialog()) {
            Intent intent = new Intent();
            // Items are cast to Serializable, so each ActionEnum placed in the list must also be
            // Serializable.
            intent.putExtra("extra_item_click_action", (Serializable) adapter.getItem(position));
            addResultExtras(intent, position);
            deliverResult(Activity.RESULT_OK, intent);
        }
    }

    /**
     * Called after the item extra is set, so a subclass can add position-specific data to the same
     * Intent.
     */
    protected void addResultExtras(Intent data, int position) {
        //empty method
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        sendCancelResult();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A title string takes precedence over a title resource id; with neither, the dialog has
        // no title.
        if (getArguments().getString("title_string") != null) {
            builder.setTitle(getArguments().getString("title_string"));
        } else if (getArguments().getInt("title_res_id") != 0) {
            builder.setTitleRes(getArguments().getInt("title_res_id"));
        }
        adapter = createAdapter(builder.getContext());
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                onItemSelected(which);
            }
        });
        return builder.create().getDialog();
    }

    protected Adapter getAdapter() {
        return adapter;
    }

    private static class ItemsAdapter extends ArrayAdapter<ActionEnum> {
        private final Context context;

        public ItemsAdapter(Context context, int textViewResourceId, ActionEnum[] objects) {
            super(context, textViewResourceId, objects);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when there is no view to reuse. The text comes from
            // toString(context), not Object.toString.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.select_dialog_item, null);
            }
            ActionEnum action = getItem(position);
            if (action != null) {
                TextView text = convertView.findViewById(android.R.id.text1);
                if (text != null) {
                    text.setText(action.toString(context));
                }
                // The row's tag is set only when the action supplies one.
                String tag = action.getTag(context);
                if (tag != null) {
                    convertView.setTag(tag);
                }
            }
            return convertView;
        }
    }
}
