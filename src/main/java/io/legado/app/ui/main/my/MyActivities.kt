package io.legado.app.ui.main.my

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.legado.app.ui.config.BackupConfigFragment
import io.legado.app.ui.config.CoverConfigFragment
import io.legado.app.ui.config.OtherConfigFragment
import io.manyue.app.release.R

// The screens that the rows of the My tab open. Apart from the settings (backup and restore, covers, other
// settings), their contents are not part of this project yet: each shows its title.

class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // Only on first creation; after a recreation the fragment manager puts the three fragments
        // back, and adding them again would create duplicates.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.backup_config, BackupConfigFragment())
                .replace(R.id.cover_config, CoverConfigFragment())
                .replace(R.id.other_config, OtherConfigFragment())
                .commit()
        }
    }
}

class NoticeListActivity : AppCompatActivity()

class MidouActivity : AppCompatActivity()

class VipCenterActivity : AppCompatActivity()

class WebServiceActivity : AppCompatActivity()

class ConnectActivity : AppCompatActivity()

class MyCacheActivity : AppCompatActivity()

class ExampleActivity : AppCompatActivity()

class MyInfoActivity : AppCompatActivity()

class InviteCodeActivity : AppCompatActivity()

class ReplyActivity : AppCompatActivity()

class WriterMyTicketActivity : AppCompatActivity()

class ReplaceRuleActivity : AppCompatActivity()
