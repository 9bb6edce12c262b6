/*
 * Concrete cash binding that copies CashInfoEntity values into four text views. setCashInfo, or
 * setVariable with id 7, stores the entity, sets dirty bit 0 and requests a rebind; invalidateAll
 * sets bit 1 instead. executeBindings later snapshots and clears the flags under the lock, reads
 * the rule, points, note and money string, and pushes them through BindingAdapters.bindText.
 * mapBindings fills twelve slots: the root at 0, the four bound text views at 1 to 4 and the
 * viewIdMap ids at 5 to 11.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.CashInfoEntity;

import bindingadapter.BindingAdapters;

public class ActivityCashBindingImpl extends ActivityCashBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Only views without bound text are listed here, at slots 5 to 11; slots 1 to 4 hold the bound
     * text views, which the constructor reads even though they are not in this map.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_bar, 5);
        viewIdMap.put(R.id.v_state_layout, 6);
        viewIdMap.put(R.id.u_cash_bg, 7);
        viewIdMap.put(R.id.u_cash_layout, 8);
        viewIdMap.put(R.id.v_list, 9);
        viewIdMap.put(R.id.v_kefu, 10);
        viewIdMap.put(R.id.v_start_cash, 11);
    }

    private final ConstraintLayout rootLayout;
    /**
     * These bound views are not in the parent class: moneyText comes from slot 3 and noteText from
     * slot 4.
     */
    private final ShapeTextView moneyText;
    private final TextView noteText;
    /**
     * Bit 0 marks a new cashInfo and bit 1 a full invalidation; -1 sets both, so the first pass
     * binds everything.
     */
    private long dirtyFlags = -1L;

    public ActivityCashBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags0;
        synchronized (this) {
            // Copies and clears the flags inside one lock, so a setCashInfo that arrives during a
            // pass sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags0 = dirtyFlags;
            dirtyFlags = 0;
        }
        CashInfoEntity cashInfo = this.cashInfo;

        // Locals start at defaults, so a null cashInfo leaves every string null and points at 0.
        int cashInfoPoints = 0;
        String cashInfoRuleStr = null;
        String cashInfoNote = null;
        String cashInfoMoneyStr = null;
        String cashInfoPointsString = null;
        // Bit 0: cash info changed, bit 1: full invalidation
        if ((dirtyFlags0 & 3) != 0) {
            if (cashInfo != null) {
                cashInfoRuleStr = cashInfo.getRuleStr();
                cashInfoPoints = cashInfo.getPoints();
                cashInfoNote = cashInfo.getNote();
                cashInfoMoneyStr = cashInfo.getMoneyStr();
            }

            // Points are an int converted to text, for example 150 becomes "150"; with a null
            // entity this gives "0".
            cashInfoPointsString = String.valueOf(cashInfoPoints);
        }

        if ((dirtyFlags0 & 3) != 0) {
            BindingAdapters.bindText(moneyText, cashInfoMoneyStr);
            BindingAdapters.bindText(noteText, cashInfoNote);
            BindingAdapters.bindText(ruleText, cashInfoRuleStr);
            BindingAdapters.bindText(pointsText, cashInfoPointsString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1 and replaces any pending bit 0; either bit makes executeBindings
            // rebind all four texts, so nothing is skipped.
            dirtyFlags = 2l;
        }
        requestRebind();
    }

    @Override
    public void setCashInfo(CashInfoEntity cashInfo) {
        this.cashInfo = cashInfo;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies observers of property 7, the same id setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the only variable this layout accepts; any other id returns false, so the caller
        // can tell it was ignored.
        if (7 == variableId) {
            setCashInfo((CashInfoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ActivityCashBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (com.hjq.shape.view.ShapeView) objects[7],
                (com.hjq.shape.layout.ShapeLinearLayout) objects[8],
                (android.widget.TextView) objects[1],
                (com.hjq.bar.TitleBar) objects[5],
                (android.widget.ImageView) objects[10],
                (androidx.recyclerview.widget.RecyclerView) objects[9],
                (android.widget.TextView) objects[2],
                (android.widget.TextView) objects[11],
                (com.drake.statelayout.StateLayout) objects[6]
        );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        moneyText = (com.hjq.shape.view.ShapeTextView) objects[3];
        moneyText.setTag(null);
        noteText = (android.widget.TextView) objects[4];
        noteText.setTag(null);
        // ruleText and pointsText belong to the parent but are bound here, so their tags are
        // cleared too.
        ruleText.setTag(null);
        pointsText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
