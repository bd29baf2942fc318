// Stand-in for the RxLifecycle 2 library's RxAppCompatActivity (com.trello.rxlifecycle2.components.support), whose
// served build extends the old support-library AppCompatActivity: here it extends the androidx one. The app only
// extends it and binds no stream to the lifecycle, so it adds nothing.
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

public class RxAppCompatActivity extends AppCompatActivity {
}
