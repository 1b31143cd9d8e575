package cleaner.app.helpers;

import c.b.b.b.a.e_2;
import c.b.b.b.a.x.c_2;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.norlavex.spekercleaner.Player_activity;

/** Value listener of the close video ad's unit id: the loaded ad is the adController. */
public class CloseVideoAdListener implements ValueEventListener {

    private final Player_activity activity;
    private final e_2 adRequest;

    public CloseVideoAdListener(Player_activity activity, e_2 adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        activity.adUnitId = snapshot.getValue(String.class);
        if (activity.adUnitId != null) {
            c.b.b.b.a.x.a_2.a(activity, activity.adUnitId, adRequest, new c.b.b.b.a.x.b_2() {
                @Override
                public void b(c.b.b.b.a.x.a_2 ad) {
                    ad.b(new c_2() {
                        @Override
                        public void a() {
                            activity.adController = null;
                            activity.stop_cleaning(null);
                        }
                    });
                    activity.adController = ad;
                }
            });
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
