// Stand-in for the Kotlin Android Extensions plugin's generated view properties (kotlinx.android.synthetic,
// gone in Kotlin 2) for layout fl: each view of the layout as a property of the fragment that shows it.
package kotlinx.android.synthetic.main.fl

import androidx.fragment.app.Fragment
import dora.voice.changer.R
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.solritix.view.SolriTixNameplateView
import com.yy.huanju.widget.ContactGuildBanner

val Fragment.atDivider: View get() = requireView().findViewById(R.id.atDivider)
val Fragment.atGuide: View get() = requireView().findViewById(R.id.atGuide)
val Fragment.atGuideArrow: View get() = requireView().findViewById(R.id.atGuideArrow)
val Fragment.moe_new_tag: View get() = requireView().findViewById(R.id.moe_new_tag)
val Fragment.viewBottomDivider: View get() = requireView().findViewById(R.id.viewBottomDivider)
val Fragment.topPlaceholder: View get() = requireView().findViewById(R.id.topPlaceholder)
val Fragment.at: View get() = requireView().findViewById(R.id.at)
val Fragment.cp: HelloImageView get() = requireView().findViewById(R.id.cp)
val Fragment.cpframe: HelloImageView get() = requireView().findViewById(R.id.cpframe)
val Fragment.ivAvatar: HelloImageView get() = requireView().findViewById(R.id.ivAvatar)
val Fragment.ivBigClientMedal: HelloImageView get() = requireView().findViewById(R.id.ivBigClientMedal)
val Fragment.ivFrame: HelloImageView get() = requireView().findViewById(R.id.ivFrame)
val Fragment.ivGiftIcon: HelloImageView get() = requireView().findViewById(R.id.ivGiftIcon)
val Fragment.ivHandPaintGift: HelloImageView get() = requireView().findViewById(R.id.ivHandPaintGift)
val Fragment.ivNobleBg: HelloImageView get() = requireView().findViewById(R.id.ivNobleBg)
val Fragment.ivNobleMedal: HelloImageView get() = requireView().findViewById(R.id.ivNobleMedal)
val Fragment.ivUserAccountTypeIcon: HelloImageView get() = requireView().findViewById(R.id.ivUserAccountTypeIcon)
val Fragment.ivLevelMedal: ImageView get() = requireView().findViewById(R.id.ivLevelMedal)
val Fragment.guild_label_card: ContactGuildBanner get() = requireView().findViewById(R.id.guild_label_card)
val Fragment.guard_group_nameplate: SolriTixNameplateView get() = requireView().findViewById(R.id.guard_group_nameplate)
val Fragment.llAddFriend: LinearLayout get() = requireView().findViewById(R.id.llAddFriend)
val Fragment.llSendGift: LinearLayout get() = requireView().findViewById(R.id.llSendGift)
val Fragment.llOperateBar: LinearLayout get() = requireView().findViewById(R.id.llOperateBar)
val Fragment.rvGameInfo: RecyclerView get() = requireView().findViewById(R.id.rvGameInfo)
val Fragment.tvAddFriend: TextView get() = requireView().findViewById(R.id.tvAddFriend)
val Fragment.tvFansCount: TextView get() = requireView().findViewById(R.id.tvFansCount)
val Fragment.tvFollow: TextView get() = requireView().findViewById(R.id.tvFollow)
val Fragment.tvGenderAndAge: TextView get() = requireView().findViewById(R.id.tvGenderAndAge)
val Fragment.tvInteractiveMagic: TextView get() = requireView().findViewById(R.id.tvInteractiveMagic)
val Fragment.tvIntroduction: TextView get() = requireView().findViewById(R.id.tvIntroduction)
val Fragment.tvMyAvatarBox: TextView get() = requireView().findViewById(R.id.tvMyAvatarBox)
val Fragment.tvNickname: TextView get() = requireView().findViewById(R.id.tvNickname)
val Fragment.tvPlaylist: TextView get() = requireView().findViewById(R.id.tvPlaylist)
val Fragment.tvReport: TextView get() = requireView().findViewById(R.id.tvReport)
val Fragment.tvSendGift: TextView get() = requireView().findViewById(R.id.tvSendGift)
val Fragment.tvUserId: TextView get() = requireView().findViewById(R.id.tvUserId)
