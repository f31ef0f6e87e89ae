/*
 * Adapts a row click into a one-argument Kotlin function: the argument is cast to View and
 * null-checked, then the item's onClick2 tracks the click and runs the item's action.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function1 {

    public final SettingsActivity.SettingsItem item;

    public ItemClickAction(SettingsActivity.SettingsItem item) {
        super(1);
        this.item = item;
    }

    @Override
    public Object invoke(Object it) {
        onClick((View) it);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        item.onClick2();
    }
}
