/*
 * Wraps an AndroidX activity-result registration so the callback can be swapped at each launch.
 * The constructor registers the contract with a lambda that sends every result to dispatchResult.
 * dispatchResult forwards the result to whichever callback is current when it arrives. launch can
 * replace that callback before starting the request. Registration happens at construction, so
 * instances are created while the caller can still register, as the activities here do in field
 * initializers.
 */
package com.mivevo.passwordmanager.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

public class ResultLauncher<Input, Result> {

    public final ActivityResultLauncher<Input> launcher;
    /**
     * One callback shared by all launches: a later launch with its own callback also receives
     * results for requests still pending from earlier launches.
     */
    public ResultCallback<Result> callback;

    public ResultLauncher(ActivityResultCaller registry, ActivityResultContract<Input, Result> contract,
                          ResultCallback<Result> callback) {
        this.callback = callback;
        launcher = registry.registerForActivityResult(contract, result -> dispatchResult(result));
    }

    public static ResultLauncher<Intent, ActivityResult> createForActivity(ActivityResultCaller registry) {
        return create(registry, new StartActivityForResult());
    }

    public static <Input, Result> ResultLauncher<Input, Result> create(ActivityResultCaller registry, ActivityResultContract<Input, Result> contract) {
        // Starts with no callback, so any result that arrives before launch supplies one is
        // dropped by dispatchResult.
        return createWithCallback(registry, contract, null);
    }

    public static <Input, Result> ResultLauncher<Input, Result> createWithCallback(ActivityResultCaller registry, ActivityResultContract<Input, Result> contract,
                                                                                   ResultCallback<Result> callback) {
        return new ResultLauncher<>(registry, contract, callback);
    }

    // A non-null callback replaces the current one before launching.
    public void launch(Input input, ResultCallback<Result> callback) {
        if (callback != null) {
            this.callback = callback;
        }
        launcher.launch(input);
    }

    public final void dispatchResult(Result result) {
        // Copied to a local so the null check and the call see the same callback.
        ResultCallback<Result> callback = this.callback;
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public interface ResultCallback<O> {
        void onResult(O result);
    }
}
