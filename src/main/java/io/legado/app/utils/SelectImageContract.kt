package io.legado.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Picks an image; the result carries the request code that the pick was launched with. */
class SelectImageContract : ActivityResultContract<Int?, SelectImageContract.Result>() {

    /**
     * Holds the code of the most recent launch; parseResult attaches it to the result, so only one
     * pick should be in flight at a time.
     */
    private var requestCode: Int? = null

    override fun createIntent(context: Context, input: Int?): Intent {
        requestCode = input
        return Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
    }

    override fun parseResult(resultCode: Int, intent: Intent?) =
        Result(requestCode, intent?.data.takeIf { resultCode == Activity.RESULT_OK })

    class Result(@JvmField val requestCode: Int?, @JvmField val uri: Uri?)
}
