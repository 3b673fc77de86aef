package com.galnozo.moy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The screen shown after leaving the counter: its one button starts the counter again.
 */
public class Again extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_again);

		Button butAgain = (Button) findViewById(R.id.butAgain);
		butAgain.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Again.this, MainActivity1.class));
				finish();
			}
		});
	}
}
