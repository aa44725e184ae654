// STAND-IN for Google sign-in on the phone (the Play-services Credential Manager provider), which
// cannot run here. The app's manifest names it as its credential provider, so the real
// androidx.credentials CredentialManager hands it the app's GetGoogleIdOption. It answers as a phone
// with no Google account until a test (or a try) adds one, and then with a plain ID token for that
// account and the app's server client id; setUserCancels makes it answer as a closed chooser.
package googlesignin;

import android.content.Context;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class StandInCredentialProvider implements CredentialProvider {
    private static String account;
    private static boolean userCancels;

    public StandInCredentialProvider(Context context) {
    }

    /** The Google account on the phone (an e-mail address); null takes it away. */
    public static synchronized void setAccount(String email) {
        account = email;
    }

    /** The user closes the account chooser instead of picking the account. */
    public static synchronized void setUserCancels(boolean cancels) {
        userCancels = cancels;
    }

    @Override
    public boolean isAvailableOnDevice() {
        // Always true here, whereas the Play-services provider reports whether Google Play
        // services can serve the request on the device.
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal signal, Executor executor,
                                CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        String email;
        boolean cancels;
        synchronized (StandInCredentialProvider.class) {
            email = account;
            cancels = userCancels;
        }
        GetGoogleIdOption option = null;
        for (CredentialOption o : request.getCredentialOptions()) {
            if (o instanceof GetGoogleIdOption) option = (GetGoogleIdOption) o;
        }
        if (cancels) {
            executor.execute(() -> callback.onError(new GetCredentialCancellationException("The user closed the chooser")));
        } else if (email == null || option == null) {
            executor.execute(() -> callback.onError(new NoCredentialException("No Google account")));
        } else {
            GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                    .setId(email).setIdToken(idToken(email, option.getServerClientId())).build();
            executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
        }
    }

    /** An unsigned token in the ID token's form: the account, for the app's server. */
    private static String idToken(String email, String audience) {
        // Unlike an ID token issued by Google, there is no exp or iat claim, and a nonce set on
        // the GetGoogleIdOption is not copied in.
        String claims = new JSONObject(java.util.Map.of("iss", "https://accounts.google.com", "aud", audience, "sub", email, "email", email)).toString();
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        // The header names alg none and the third part is empty, so the token has no signature,
        // whereas Google signs its ID tokens.
        return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), flags) + ".";
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal signal, Executor executor,
                                   CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialNoCreateOptionException("Nothing is stored here")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal signal, Executor executor,
                                  CredentialManagerCallback<Void, ClearCredentialException> callback) {
        // No sign-in state is cleared: account and userCancels stay as set.
        executor.execute(() -> callback.onResult(null));
    }
}
