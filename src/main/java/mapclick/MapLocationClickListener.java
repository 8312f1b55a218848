package mapclick;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;

/**
 * Click on the address step's map-location field (kind 9): opens the location chooser; the
 * chosen place comes back to the fragment as an AddressInfo event.
 */
public final class MapLocationClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public MapLocationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9) {
            Fragment fragment = (Fragment) target;
            fragment.startActivity(new Intent(fragment.requireActivity(), ChooseLocationActivity.class));
        }
    }
}
