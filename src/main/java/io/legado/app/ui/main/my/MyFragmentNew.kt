/*
 * Builds the main screen's personal page. It inflates the main_my options menu and shows the
 * bundled help markdown in a text dialog. On creation it starts the web service and wires each row
 * of the bound layout to launch its own activity. A long press on the web row reads the clipboard
 * through readClipboardText and, when text is present, passes it to ConnectActivity as the intent
 * data URI. The binding is read only in onFragmentCreated and the listeners it installs.
 */
package io.legado.app.ui.main.my

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import extensions.systemService
import extensions.viewBinding
import helpers.DialogHelper
import helpers.PrefHelper
import io.legado.app.base.BaseFragment
import io.legado.app.databinding.MineFragmentMineBinding
import io.legado.app.service.WebService
import io.legado.app.ui.widget.dialog.TextDialog
import io.manyue.app.release.R

class MyFragmentNew : BaseFragment(R.layout.mine_fragment_mine) {
    private val binding by viewBinding(MineFragmentMineBinding::bind)

    override fun onCreateOptionsMenu(menu: android.view.Menu) {
        menuInflater.inflate(R.menu.main_my, menu)
    }

    override fun onCompatOptionsItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_help -> {
                // Reads the whole asset into memory and decodes it as UTF-8, and use closes the
                // stream even when reading throws.
                val text = requireContext().assets.open("help/appHelp.md")
                    .use { it.readBytes() }
                    .toString(Charsets.UTF_8)
                DialogHelper.showDialogFragment(this, TextDialog(text, 1))
            }
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // 启动webService
        WebService.start(requireContext())
        PrefHelper.putPrefBoolean(requireContext(), "webService", false)
        // 设置按钮点击事件
        binding.llSetting.setOnClickListener {
            val intent = Intent(requireContext(), SettingActivity::class.java)
            startActivity(intent)
        }

        binding.llNotice.setOnClickListener {
            // 通知设置
            val intent = Intent(requireContext(), NoticeListActivity::class.java)
            startActivity(intent)
        }

        binding.llMidou.setOnClickListener {
            // 秘豆
            val intent = Intent(requireContext(), MidouActivity::class.java)
            startActivity(intent)
        }

        binding.llVipCenter.setOnClickListener {
            // 会员等级
            val intent = Intent(requireContext(), VipCenterActivity::class.java)
            startActivity(intent)
        }

        binding.llWeb.setOnClickListener {
            //WEB服务：在电脑浏览器上借助软件传书工具方便的导入书源、书籍、
            val intent = Intent(requireContext(), WebServiceActivity::class.java)
            startActivity(intent)
        }
        binding.llWeb.setOnLongClickListener {
            // An empty or non-text clipboard yields an empty string, so nothing is launched. The
            // handler still returns true, which consumes the long press so the click listener
            // above does not also fire.
            val content = readClipboardText()
            if (content.isNotEmpty()) {
                val intent = Intent(requireContext(), ConnectActivity::class.java)
                // Uri.parse does not validate its input, so any clipboard text becomes the data
                // URI as it is.
                intent.data = Uri.parse(content)
                startActivity(intent)
            }
            true
        }

        binding.llSource.setOnClickListener {
            val intent = Intent(requireContext(), MyCacheActivity::class.java)
            startActivity(intent)
        }

        binding.llUserHelp.setOnClickListener {
            val intent = Intent(requireContext(), ExampleActivity::class.java)
            startActivity(intent)
        }

        binding.llMyHomePage.setOnClickListener {
            // 个人主页
            val intent = Intent(requireContext(), MyInfoActivity::class.java)
            startActivity(intent)
        }

        binding.llYaoQing.setOnClickListener {
            // 邀请码
            val intent = Intent(requireContext(), InviteCodeActivity::class.java)
            startActivity(intent)
        }

        binding.llFeedBack.setOnClickListener {
            // 反馈
            val intent = Intent(requireContext(), ReplyActivity::class.java)
            startActivity(intent)
        }

        binding.llTicket.setOnClickListener {
            // 票据
            val intent = Intent(requireContext(), WriterMyTicketActivity::class.java)
            startActivity(intent)
        }

        binding.llReplace.setOnClickListener {
            // 替换净化页面
            val intent = Intent(requireContext(), ReplaceRuleActivity::class.java)
            startActivity(intent)
        }
    }

    // 读取剪贴板第一项文本，没有时返回空串
    private fun readClipboardText(): String {
        // Looks up the clipboard service by its string name, and primaryClip is null when nothing
        // has been copied.
        val primaryClip = (systemService("clipboard") as ClipboardManager).primaryClip
        var text = ""
        // Checking itemCount before getItemAt(0) avoids an out-of-range index on an empty clip. A
        // first item without text leaves the empty default in place.
        if (primaryClip != null && primaryClip.itemCount > 0) {
            primaryClip.getItemAt(0)?.text?.let { text = it.toString() }
        }
        return text
    }

}
