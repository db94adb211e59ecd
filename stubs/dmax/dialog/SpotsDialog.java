// Stand-in for SpotsDialog (dmax.dialog): its Builder makes a progress dialog with a message.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SpotsDialog {
    public static class Builder {
        private Context context;
        private String message = "Loading...";
        private boolean cancelable = true;

        public Builder setContext(Context context) { this.context = context; return this; }
        public Builder setMessage(String message) { this.message = message; return this; }
        public Builder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public AlertDialog build() {
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(padding, padding, padding, padding);
            // A spinning ProgressBar takes the place of the library's row of animated spots.
            layout.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setText(message);
            text.setPadding(padding, 0, 0, 0);
            layout.addView(text);
            return new AlertDialog.Builder(context).setView(layout).setCancelable(cancelable).create();
        }
    }
}
