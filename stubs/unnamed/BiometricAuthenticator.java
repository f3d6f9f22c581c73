// Stand-in for the biometric helper's prompt (BiometricManager with its Builder), which no registry
// serves: shows the platform's android.hardware.biometrics.BiometricPrompt and passes its outcome
// to a BiometricCallback. The negative button reports onAuthenticationCancelled.
package unnamed;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

public class BiometricAuthenticator {
    private final Builder builder;

    private BiometricAuthenticator(Builder builder) {
        this.builder = builder;
    }

    public void authenticate(BiometricCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            callback.onSdkNotSupported();
            return;
        }
        Activity activity = builder.activity;
        new BiometricPrompt.Builder(activity)
                .setTitle(builder.title)
                .setSubtitle(builder.subtitle)
                .setDescription(builder.description)
                .setNegativeButton(builder.negativeButtonText, activity.getMainExecutor(),
                        (dialog, which) -> callback.onAuthenticationCancelled())
                .build()
                .authenticate(new CancellationSignal(), activity.getMainExecutor(),
                        new BiometricPrompt.AuthenticationCallback() {
                            @Override
                            public void onAuthenticationError(int errorCode, CharSequence errString) {
                                callback.onAuthenticationError(errorCode, errString);
                            }

                            @Override
                            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                                callback.onAuthenticationHelp(helpCode, helpString);
                            }

                            @Override
                            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                                callback.onAuthenticationSucceeded();
                            }

                            @Override
                            public void onAuthenticationFailed() {
                                callback.onAuthenticationFailed();
                            }
                        });
    }

    public static class Builder {
        private final Activity activity;
        private String title, subtitle, description, negativeButtonText;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public BiometricAuthenticator build() {
            return new BiometricAuthenticator(this);
        }
    }
}
