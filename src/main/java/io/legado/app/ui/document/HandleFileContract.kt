package io.legado.app.ui.document

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Picks a file through HandleFileActivity; the result holds its uri, or null when cancelled. */
class HandleFileContract : ActivityResultContract<Unit?, HandleFileContract.Result>() {

    override fun createIntent(context: Context, input: Unit?) = Intent(context, HandleFileActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?) =
        Result(intent?.data.takeIf { resultCode == Activity.RESULT_OK })

    class Result(@JvmField val uri: Uri?)
}
