package io.legado.app.ui.main.my

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.legado.app.ui.config.BackupConfigFragment

// The screens that the rows of the My tab open. Apart from the settings' backup and restore, their contents
// are not part of this project yet: each shows its title.

class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, BackupConfigFragment()).commit()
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
