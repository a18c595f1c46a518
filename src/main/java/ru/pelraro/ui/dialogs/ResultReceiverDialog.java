package ru.pelraro.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.pelraro.ui.RequestCode;

/**
 * A dialog that answers with a result: to its target fragment's onActivityResult or, without a
 * target, to the result receiver in its arguments, which also gets the request code.
 */
public class ResultReceiverDialog extends DialogFragment {

    /**
     * The extra under which a result receiver gets the request code.
     */
    public static final String EXTRA_REQUEST_CODE = "extra_request_code";
    private static final String ARG_RESULT_RECEIVER = "result_receiver";
    private static final String ARG_REQUEST_CODE = "request_code";

    public void setResultReceiver(ResultReceiver resultReceiver) {
        obtainArguments().putParcelable(ARG_RESULT_RECEIVER, resultReceiver);
    }

    protected ResultReceiver getResultReceiver() {
        Bundle args = getArguments();
        return args == null ? null : (ResultReceiver) args.getParcelable(ARG_RESULT_RECEIVER);
    }

    public RequestCode getRequestCode() {
        Bundle args = getArguments();
        RequestCode requestCode = args == null ? null : (RequestCode) args.getSerializable(ARG_REQUEST_CODE);
        return requestCode == null ? RequestCode.UNKNOWN : requestCode;
    }

    public void setRequestCode(RequestCode requestCode) {
        obtainArguments().putSerializable(ARG_REQUEST_CODE, requestCode);
    }

    protected void sendOkResult() {
        deliverResult(Activity.RESULT_OK, new Intent());
    }

    protected void sendCancelResult() {
        deliverResult(Activity.RESULT_CANCELED, new Intent());
    }

    protected void deliverResult(int resultCode, Intent data) {
        Fragment target = getTargetFragment();
        if (target != null) {
            target.onActivityResult(getTargetRequestCode(), resultCode, data);
            return;
        }
        ResultReceiver receiver = getResultReceiver();
        if (receiver != null) {
            Bundle resultData = data.getExtras() == null ? new Bundle() : data.getExtras();
            resultData.putSerializable(EXTRA_REQUEST_CODE, getRequestCode());
            receiver.send(resultCode, resultData);
        }
    }

    private Bundle obtainArguments() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        return getArguments();
    }
}
