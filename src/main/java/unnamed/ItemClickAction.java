package unnamed;

import android.view.View;

public final class ItemClickAction extends AbstractLambda implements Callback3 {

    public final SettingsActivity.SettingsItem item;

    public ItemClickAction(SettingsActivity.SettingsItem item) {
        super(1);
        this.item = item;
    }

    @Override
    public Object invoke(Object it) {
        // The argument is cast to View and then passed to the item's onClick2, which tracks the
        // click and runs its action.
        onClick((View) it);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Preconditions2.checkNotNullParameter(it, "it");
        item.onClick2();
    }
}
