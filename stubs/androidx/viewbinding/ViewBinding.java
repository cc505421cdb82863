// Stand-in for androidx.viewbinding:viewbinding (the interface that generated *Binding classes implement).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /**
     * The root view of the inflated or bound layout.
     */
    @NonNull
    View getRoot();
}
