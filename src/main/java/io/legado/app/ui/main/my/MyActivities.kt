package io.legado.app.ui.main.my

import androidx.appcompat.app.AppCompatActivity

// The screens that the rows of the My tab open. Their contents are not part of this project yet:
// each shows its title.

class SettingActivity : AppCompatActivity()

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
