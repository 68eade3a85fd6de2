// Stand-in for Google Play services app set id: answers with a per-app id on the main looper.
package com.google.android.gms.appset;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.UUID;

public class AppSet {
    public static Client getClient(Context context) {
        return new Client(context);
    }

    public static class Client {
        private final Context context;

        Client(Context context) {
            this.context = context;
        }

        /** The id is made once per app and kept in its preferences (scope 1, the app). */
        public Result getAppSetIdInfo() {
            SharedPreferences prefs = context.getSharedPreferences("appset", 0);
            String id = prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("id", id).apply();
            }
            return new Result(new AppSetIdInfo(id, 1));
        }
    }

    public static class Result {
        private final AppSetIdInfo info;

        Result(AppSetIdInfo info) {
            this.info = info;
        }

        public Result addOnSuccessListener(OnSuccessListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(info));
            return this;
        }
    }
}
