package cleaner.app.helpers;

import c.b.b.b.a.e_2;
import c.b.b.b.a.x.c_2;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.norlavex.spekercleaner.final_activity;

/** Value listener of the done video ad's unit id: the loaded ad is the adController. */
public class DoneVideoAdListener implements ValueEventListener {

    private final final_activity activity;
    private final e_2 adRequest;

    public DoneVideoAdListener(final_activity activity, e_2 adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        activity.adId = snapshot.getValue(String.class);
        if (activity.adId != null) {
            c.b.b.b.a.x.a_2.a(activity, activity.adId, adRequest, new c.b.b.b.a.x.b_2() {
                @Override
                public void b(c.b.b.b.a.x.a_2 ad) {
                    ad.b(new c_2() {
                        @Override
                        public void a() {
                            activity.adController = null;
                            activity.goHome();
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
