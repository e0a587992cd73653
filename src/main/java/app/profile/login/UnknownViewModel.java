package app.profile.login;

import androidx.lifecycle.LiveData;

import app.ui.base2.BaseViewModel;

import q.s.h0;

public final class UnknownViewModel extends BaseViewModel {
    public final LiveData<Integer> message;
    public final h0<Integer> messageId;

    public UnknownViewModel() {
        h0<Integer> liveData = new h0<>();
        liveData.k(2132019732);
        // message is the same object as messageId, exposed as read-only LiveData.
        this.messageId = liveData;
        this.message = liveData;
    }
}
