package io.legado.app.ui.document

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks a file, or a folder when the input is true, through HandleFileActivity; the result holds its uri, or null
 * when cancelled.
 */
class HandleFileContract : ActivityResultContract<Boolean?, HandleFileContract.Result>() {

    /**
     * Both null and false open the file picker; only true opens the folder picker.
     */
    override fun createIntent(context: Context, input: Boolean?) =
        Intent(context, HandleFileActivity::class.java).putExtra("dir", input == true)

    /**
     * Any result other than RESULT_OK gives a null uri, even if the intent carries data.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        Result(intent?.data.takeIf { resultCode == Activity.RESULT_OK })

    class Result(@JvmField val uri: Uri?)
}
