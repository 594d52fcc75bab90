/*
 * Drives the crop forms end to end. Row 0 of the add-crop chooser leads to the common form and row
 * 1 to the rubber form. Form rows are filled either by tapping them and answering the dialog they
 * open, or by posting on EventBus the EventMessage the crop picker or plot list would send back.
 * The last row saves. Saving tests wait for a product row on the server and check its fields;
 * refusal tests check the toast and that no product was stored or that the dialog stayed open.
 */
package com.torvadex.agr.individual.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.event.ProduceClassEvent;
import com.torvadex.agr.individual.model.back.IndividualPositionListBean;
import com.torvadex.agr.individual.view.impl.IndividualAddCropActivity;
import com.torvadex.agr.individual.view.impl.IndividualCropInfoByOtherActivity;
import com.torvadex.agr.individual.view.impl.IndividualCropInfoByRubberActivity;
import com.torvadex.agro2.common.event.EventMessage;
import com.torvadex.testing.StandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** A crop added through the add-crop chooser and the crop form (common or rubber) is held by the server. */
@RunWith(RobolectricTestRunner.class)
public class IndividualCropTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Scrolls first so the row gets a view holder, then idles the main looper so layout runs.
     * Otherwise findViewHolderForAdapterPosition could return null and itemView would throw. The
     * second idle lets work posted by the click run before the caller reads dialogs or started
     * intents.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCommonCropFilledInTheFormIsAddedOnThePickedPlot() {
        standIn.signIn(HomeSeed.TEL);
        // The crop and the plot are seeded so that the ids posted to the form below, and then
        // saved by it, exist on the server.
        standIn.server.seedCrop("粮食作物", "水稻类", HomeSeed.CROP, "水稻", "");
        String posId = (String) standIn.server.seed("position", HomeSeed.map("UserID", standIn.server.userId(HomeSeed.TEL),
                "Alias", "东田", "Lon", 113.3, "Lat", 23.1, "Address", "广东", "Status", 0)).get("PosID");

        ARouter.getInstance().build("/R11/R00/R0013").navigation();
        IndividualAddCropActivity chooser = HomeSeed.started(IndividualAddCropActivity.class);
        // Row 0 of the chooser leads to the common form; the rubber test taps row 1 instead.
        clickRow(chooser.findViewById(R.id.individual_recycler), 0);
        IndividualCropInfoByOtherActivity form = HomeSeed.started(IndividualCropInfoByOtherActivity.class);
        RecyclerView rows = form.findViewById(R.id.individual_recycler);

        clickRow(rows, 0);                                   // name: the input dialog
        // The latest dialog is the one the name row just opened. Its edit field and OK button are
        // found by id.
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.dialog_edt)).setText("晚稻");
        nameDialog.findViewById(R.id.dialog_ok_action).performClick();

        ProduceClassEvent crop = new ProduceClassEvent();     // type: the crop picker's answer
        crop.setCropId(HomeSeed.CROP);
        crop.setCropName("水稻");
        // The message carries a route tag and the bean as JSON. It is posted directly instead of
        // opening the picker screen, so the form must already be listening when it arrives.
        EventBus.getDefault().post(new EventMessage("/R04/R00/R0002", 0, JSON.toJSONString(crop)));

        IndividualPositionListBean plot = new IndividualPositionListBean();   // plot: the plot list's answer
        plot.setPosID(posId);
        plot.setAlias("东田");
        EventBus.getDefault().post(new EventMessage("/R11/R00/R0003", 0, JSON.toJSONString(plot)));

        clickRow(rows, 5);                                   // seed date: the date picker
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the date set by the positive button reaches the form before the save row is
        // tapped. The picker keeps its default date here.
        shadowOf(Looper.getMainLooper()).idle();

        clickRow(rows, rows.getAdapter().getItemCount() - 1); // save
        // Saving runs asynchronously, so this waits for the product table to be non-empty before
        // reading its first row.
        StandIn.await(() -> !standIn.server.rows("product").isEmpty());
        List<Map<String, Object>> products = standIn.server.rows("product");
        assertEquals("晚稻", products.get(0).get("ProductName"));
        assertEquals(HomeSeed.CROP, products.get(0).get("CropID"));
        assertEquals(posId, products.get(0).get("PosID"));
    }

    @Test
    public void theFormRefusesToSaveWithoutACropName() {
        standIn.signIn(HomeSeed.TEL);
        // The form is opened straight by its route with isAdd set, skipping the chooser. No row is
        // filled in.
        ARouter.getInstance().build("/R11/R00/R0001").withBoolean("isAdd", true).navigation();
        IndividualCropInfoByOtherActivity form = HomeSeed.started(IndividualCropInfoByOtherActivity.class);
        RecyclerView rows = form.findViewById(R.id.individual_recycler);
        clickRow(rows, rows.getAdapter().getItemCount() - 1);
        assertEquals("请输入作物名称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // No product on the server shows the refusal happened before any save request was sent.
        assertEquals(0, standIn.server.rows("product").size());
    }

    @Test
    public void theAreaDialogRefusesAnAreaThatIsNotANumber() {
        standIn.signIn(HomeSeed.TEL);
        ARouter.getInstance().build("/R11/R00/R0001").withBoolean("isAdd", true).navigation();
        IndividualCropInfoByOtherActivity form = HomeSeed.started(IndividualCropInfoByOtherActivity.class);
        // Row 4 is the area row in the common form's current row order; a change in that order
        // moves this index.
        clickRow(form.findViewById(R.id.individual_recycler), 4);   // area: the input dialog
        Dialog areaDialog = ShadowDialog.getLatestDialog();
        ((EditText) areaDialog.findViewById(R.id.dialog_edt)).setText("5亩");
        areaDialog.findViewById(R.id.dialog_ok_action).performClick();
        // The refusal shows as this toast. The dialog must still be showing afterwards, so the
        // value can be corrected in place.
        assertEquals("请输入作物面积", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(true, areaDialog.isShowing());
    }

    @Test
    public void aRubberTreeAddedThroughItsFormIsHeldWithItsYears() {
        standIn.signIn(HomeSeed.TEL);
        String posId = (String) standIn.server.seed("position", HomeSeed.map("UserID", standIn.server.userId(HomeSeed.TEL),
                "Alias", "南坡", "Lon", 110.3, "Lat", 19.9, "Address", "海南", "Status", 0)).get("PosID");
        ARouter.getInstance().build("/R11/R00/R0013").navigation();
        // Row 1 of the chooser opens the rubber form.
        clickRow(HomeSeed.started(IndividualAddCropActivity.class).findViewById(R.id.individual_recycler), 1);
        IndividualCropInfoByRubberActivity form = HomeSeed.started(IndividualCropInfoByRubberActivity.class);
        RecyclerView rows = form.findViewById(R.id.individual_recycler);

        IndividualPositionListBean plot = new IndividualPositionListBean();
        plot.setPosID(posId);
        plot.setAlias("南坡");
        // Only a plot is posted; no crop is given to this form. Yet the saved product carries
        // 070001000100, so the rubber form supplies its crop id itself.
        EventBus.getDefault().post(new EventMessage("/R11/R00/R0003", 0, JSON.toJSONString(plot)));
        // For row 1 the picker is set to 2011, January 1, and for row 2 to 2012 (month 0 is
        // January in updateDate). These are the years the asserts below expect.
        for (int row = 1; row <= 2; row++) {                 // planting year, first tapping year
            clickRow(rows, row);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(2010 + row, 0, 1);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        clickRow(rows, rows.getAdapter().getItemCount() - 1);
        StandIn.await(() -> !standIn.server.rows("product").isEmpty());
        Map<String, Object> tree = standIn.server.rows("product").get(0);
        assertEquals("070001000100", tree.get("CropID"));
        assertEquals(posId, tree.get("PosID"));
        // FixYear comes from row 1, the planting year (2010 + 1), and CutYear from row 2, the
        // first tapping year (2010 + 2).
        assertEquals(2011, ((Number) tree.get("FixYear")).intValue());
        assertEquals(2012, ((Number) tree.get("CutYear")).intValue());
    }
}
