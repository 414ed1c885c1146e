// Stand-in for the consent SDK's consent information: the status (0 unknown, 1 not required,
// 2 required, 3 obtained) is kept in this device's SharedPreferences ("consent_state"/"status").
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import tasks.TaskExecutor;

public class ConsentInfo {

    public final Object lock = new Object();
    /** True while an info update is queued; guarded by lock. */
    public boolean updateRequested;
    /** Runs the info update. */
    public TaskExecutor requester = new TaskExecutor();

    private final SharedPreferences prefs;

    ConsentInfo(Context context) {
        prefs = context.getSharedPreferences("consent_state", Context.MODE_PRIVATE);
    }

    public int getStatus() {
        return prefs.getInt("status", 0);
    }

    public void setStatus(int status) {
        prefs.edit().putInt("status", status).apply();
    }
}
