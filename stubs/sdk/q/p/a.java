package q.p;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the shrunk name of androidx.lifecycle's {@code ViewModelKt}: each member hands on to
 * the real function.
 */
public final class a {
    private a() {
    }

    /** viewModelScope */
    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
