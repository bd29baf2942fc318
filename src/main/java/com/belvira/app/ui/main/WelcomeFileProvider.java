/*
 * Declares a `FileProvider` subclass that adds nothing to the inherited behavior.
 */
package com.belvira.app.ui.main;

import androidx.core.content.FileProvider;

public class WelcomeFileProvider extends FileProvider {
}
