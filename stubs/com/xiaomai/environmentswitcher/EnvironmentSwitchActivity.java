// Stand-in for EnvironmentSwitcher (com.xiaomai.environmentswitcher): the screen that switches the App module's
// environment. It shows the URL in use; "切换" keeps the typed URL, "默认" goes back to the default one.
package com.xiaomai.environmentswitcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EnvironmentSwitchActivity extends Activity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, EnvironmentSwitchActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText("环境切换: " + EnvironmentSwitcher.MODULE_APP.getName());
        EditText url = new EditText(this);
        url.setSingleLine(true);
        url.setText(EnvironmentSwitcher.getAppEnvironment(this, true));
        Button switchButton = new Button(this);
        switchButton.setText("切换");
        switchButton.setOnClickListener(v -> {
            String typed = url.getText().toString().trim();
            if (!TextUtils.isEmpty(typed)) {
                EnvironmentSwitcher.setAppEnvironment(this, typed);
                finish();
            }
        });
        Button defaultButton = new Button(this);
        defaultButton.setText("默认");
        defaultButton.setOnClickListener(v -> {
            EnvironmentSwitcher.setAppEnvironment(this, null);
            finish();
        });
        layout.addView(title);
        layout.addView(url);
        layout.addView(switchButton);
        layout.addView(defaultButton);
        setContentView(layout);
    }
}
