// Stand-in for the biometric helper's callback (BiometricManager/BiometricCallback pattern), which
// no registry serves: what BiometricAuthenticator reports.
package unnamed;

public interface BiometricCallback {
    void onSdkNotSupported();

    void onHardwareNotSupported();

    void onAuthenticationError(int errorCode, CharSequence errString);

    void onAuthenticationSucceeded();

    void onNotEnrolled();

    void onInternalError(String error);

    void onPermissionNotGranted();

    void onAuthenticationFailed();

    void onAuthenticationCancelled();

    void onAuthenticationHelp(int helpCode, CharSequence helpString);
}
