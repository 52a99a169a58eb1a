/*
 * Builds the backup settings from an XML resource, sends taps on three preference keys to
 * file-pick launchers that ask for a folder, and lets updatePreference put values into preference
 * summaries. From creation to destruction it listens to the shared preferences, and for each
 * changed key it posts a runnable, built from this fragment and the key, to the list view, so it
 * runs later on the main thread.
 */
package io.legado.app.ui.config

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.state.a
import androidx.constraintlayout.core.state.b_2
import androidx.constraintlayout.core.state.c_2
import androidx.constraintlayout.core.state.d_2
import androidx.constraintlayout.core.state.f_2
import androidx.lifecycle.ViewModelProvider
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import io.legado.app.ui.document.HandleFileContract
import io.manyue.app.release.R

/** Backup and restore: the backup folder, a backup into a folder, a restore from one, and two text fields. */
@Suppress("UNCHECKED_CAST")
class BackupConfigFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Kept as the Lazy itself and exposed as a field; the view model is created on first access
     * and is scoped to this fragment.
     */
    @JvmField
    val viewModelDelegate = lazy { ViewModelProvider(this)[ConfigViewModel::class.java] }
    /**
     * Registered at construction, before the fragment is created, as the result API requires; each
     * result goes to the callback passed beside its contract.
     */
    private val selectBackupPath = registerForActivityResult(HandleFileContract(), c_2.b as ActivityResultCallback<HandleFileContract.Result>)
    private val backupDir = registerForActivityResult(HandleFileContract(), d_2.b as ActivityResultCallback<HandleFileContract.Result>)
    private val restoreDir = registerForActivityResult(HandleFileContract(), a.DEFAULT_KIND_0 as ActivityResultCallback<HandleFileContract.Result>)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.pref_config_backup)
        findPreference<EditTextPreference>("preferenceText")!!.setOnBindEditTextListener(b_2.b)
        findPreference<EditTextPreference>("otherPreferenceText")!!.setOnBindEditTextListener(f_2.b)
        preferenceManager.sharedPreferences!!.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        preferenceManager.sharedPreferences!!.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // A null key, which newer Android versions send when the preferences are cleared, is
        // ignored.
        if (key != null) listView.post(androidx.window.embedding.f_2(this, key, 3))
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Launching with true asks for a folder; super still runs for every key, matched or not.
        when (preference.key) {
            "backupPath" -> selectBackupPath.launch(true)
            "backup" -> backupDir.launch(true)
            "restore" -> restoreDir.launch(true)
        }
        return super.onPreferenceTreeClick(preference)
    }

    fun updatePreference(key: String, value: String?) {
        findPreference<Preference>(key)?.summary = value
    }
}
