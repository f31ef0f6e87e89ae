/*
 * Callback that decides whether a view held by an ItemViewHolder is accepted; both arguments are
 * non-null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewPredicate {
    boolean accept(@NonNull ItemViewHolder vh, @NonNull View view);
}
