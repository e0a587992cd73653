/*
 * Holds the signed-out profile message id, starting with one fixed string resource.
 */
package app.profile.login;

import androidx.lifecycle.LiveData;

import app.ui.base2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import com.telsanex.elisa.R;

public final class UnknownViewModel extends BaseViewModel {
    public final LiveData<Integer> message;
    public final MutableLiveData<Integer> messageId;

    public UnknownViewModel() {
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        liveData.setValue(R.string.profile_signed_out_message);
        // messageId and message are the same object, so values set through messageId reach
        // observers of message.
        this.messageId = liveData;
        this.message = liveData;
    }
}
