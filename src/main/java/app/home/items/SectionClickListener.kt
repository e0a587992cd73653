/*
 * Opens SectionActivity for one section, building the explicit intent inline with the section's id
 * under the "id_section" extra and handing it to startActivityWithTransition with the clicked
 * view.
 */
package app.home.items

import android.app.Activity
import android.content.Intent
import android.view.View
import app.bootstrap.startActivityWithTransition
import app.db.model.Section
import com.telsanex.bliss.ui.section.SectionActivity

class SectionClickListener(val item: Section) : View.OnClickListener {
    override fun onClick(v: View) {
        startActivityWithTransition(
                v.context,
                Intent(v.context, SectionActivity::class.java).putExtra("id_section", item.id),
                v.context as Activity,
                v
        )
    }
}
