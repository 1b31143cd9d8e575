/*
 * Adds a fallback banner to the player screen's player_banner layout when the database supplies a
 * unit id for it. Each non-null value builds a new banner view, sets its size and unit, and starts
 * its load with a fresh default request.
 */
package cleaner.app.helpers;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.norlavex.spekercleaner.Player_activity;
import com.norlavex.spekercleaner.R;

/** Value listener of F_Banner: a value is the unit id of the fallback banner, added to player_banner. */
public class FallbackBannerListener implements ValueEventListener {

    private final Player_activity activity;

    public FallbackBannerListener(Player_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String adUnitId = snapshot.getValue(String.class);
        // A null value adds no view and leaves the layout as it was.
        if (adUnitId != null) {
            LinearLayout adBox = activity.findViewById(R.id.player_banner);
            AdView fallbackBanner = new AdView(activity);
            // Every call adds another view, so a second value event would place a second banner
            // next to the first.
            adBox.addView(fallbackBanner);
            fallbackBanner.setAdSize(AdSize.BANNER);
            fallbackBanner.setAdUnitId(adUnitId);
            fallbackBanner.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
