/*
 * Shows configurable SKU attributes as rows of input controls and turns the user's entries into a
 * price calculation request. Each row builds its controls on every bind: text fields for input
 * type 1, a radio group for input type 2, and nothing for other types. The controls write the
 * user's choice back into the SkuConfigAttribItem objects, through the selected flag and
 * selectedValue. Those items are the state shared with buildPriceRequest. After a change, the
 * listener receives the attribute's id. buildPriceRequest later reads the same items, checks
 * required, typed and ranged values, and returns null at the first failure or a filled request
 * otherwise.
 */
package in.soltazo.dealer_connect.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callbacks2.IndexSelectionListener;

import app.util3.AppLogger;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigAttrib;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigAttribItem;
import in.soltazo.dealer_connect.rest.request.attribute_config.CalculateAttributePriceRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class CustomAttributeAdapter extends RecyclerView.Adapter {

    /**
     * Holds SkuConfigAttrib objects. Views change their items in place, and buildPriceRequest
     * reads them.
     */
    private ArrayList attributes = new ArrayList();
    private IndexSelectionListener listener;

    /**
     * Only the value 1 counts as selected.
     */
    private static Boolean isSelected(SkuConfigAttribItem item) {
        return item.getIsSelected() == 1;
    }

    public ArrayList getAttributes() {
        // Returns the adapter's own list, not a copy, so callers share the items the views change.
        return (attributes == null) ? new ArrayList<>() : attributes;
    }

    public void setListener(IndexSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public SelectDistVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_custom_attr, parent, false);
        return new SelectDistVH(view);
    }

    /**
     * Public so it can be called directly. The list entry is cast to SkuConfigAttrib.
     */
    public void bindItem(SelectDistVH holder, int position) {
        SkuConfigAttrib item = (SkuConfigAttrib) attributes.get(position);
        holder.bind(item, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SelectDistVH) holder, position);
    }

    @Override
    public int getItemCount() {
        return attributes.size();
    }

    public void setAttributes(List list) {
        // Clearing before the null check means a null or empty list leaves the adapter empty, and
        // the view refreshes in every case.
        this.attributes.clear();
        if (list != null) {
            this.attributes.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Walks the attributes in order and stops at the first invalid one, so a partly filled request
     * is never returned. For example, a required integer attribute with min 5, max 10 and entered
     * value "12" parses to 12, fails the max check, and the method returns null. Text attributes
     * with a data type other than 1, 2 or 3 add nothing.
     */
    public CalculateAttributePriceRequest buildPriceRequest() {
        CalculateAttributePriceRequest request = new CalculateAttributePriceRequest();
        for (SkuConfigAttrib attr : (ArrayList<SkuConfigAttrib>) getAttributes()) {
            boolean isRequired = attr.getIs_required() == 1;
            // firstOrNull gives null when no item is flagged or the list is empty, which leads to
            // the no-selection branch below.
            SkuConfigAttribItem selectedItem = (SkuConfigAttribItem) CollectionsKt.firstOrNull(attr.getAttribute_value(),
                    item -> isSelected((SkuConfigAttribItem) item));
            if (selectedItem != null) {
                String value = selectedItem.getSelectedValue();
                if (attr.getInput_type() == 1) {
                    //Text input
                    int dataType = attr.getDataType();
                    if (dataType == 1) {
                        //String
                        if (isRequired && value.isEmpty()) {
                            AppLogger.logError("validateInput", "INVALID AS EMPTY: " + value);
                            return null;
                        } else {
                            AppLogger.logInfo("validateInput", "VALID: " + value);
                            request.addAsDataItem(selectedItem.getAttrValueId(), value);
                        }

                    } else if (dataType == 2) {
                        //Integer
                        int intVal = TextHelper.parseIntOrDefault(value, -1);
                        // The casts truncate the bounds, so a stored min of 2.7 is compared as 2.
                        // Bounds apply only where hasMin_value or hasMax_value is true.
                        int minValue = (int) attr.getMin_value();
                        int maxValue = (int) attr.getMax_value();
                        if (intVal == -1) {
                            AppLogger.logError("validateInput", "INVALID EMPTY INT: " + value);
                            return null;
                        } else if (attr.hasMin_value() && intVal < minValue) {
                            AppLogger.logError("validateInput", "INVALID MIN INT: " + value);
                            return null;
                        } else if (attr.hasMax_value() && intVal > maxValue) {
                            AppLogger.logError("validateInput", "INVALID MAX INT: " + value);
                            return null;
                        } else {
                            AppLogger.logError("validateInput", "VALID INT: " + value);
                            request.addAsDataItem(selectedItem.getAttrValueId(), value);
                        }
                    } else if (dataType == 3) {
                        //Double
                        double doubleVal = TextHelper.parseDecimalOrDefault(value, -1.0);
                        double minValue = attr.getMin_value();
                        double maxValue = attr.getMax_value();
                        if (doubleVal == -1.0) {
                            AppLogger.logError("validateInput", "INVALID EMPTY DOUBLE: " + value);
                            return null;
                        } else if (attr.hasMin_value() && doubleVal < minValue) {
                            AppLogger.logError("validateInput", "INVALID MIN DOUBLE: " + value);
                            return null;
                        } else if (attr.hasMax_value() && doubleVal > maxValue) {
                            AppLogger.logError("validateInput", "INVALID MAX DOUBLE: " + value);
                            return null;
                        } else {
                            AppLogger.logError("validateInput", "VALID DOUBLE: " + value);
                            request.addAsDataItem(selectedItem.getAttrValueId(), value);
                        }
                    }
                } else {
                    //Single Selection
                    AppLogger.logError("validateInput", "VALID SINGLE_SELECTION: " + value);
                    // Every input type other than 1 lands here, and the selected item's value is
                    // added without range or emptiness checks.
                    request.addAsDataItem(selectedItem.getAttrValueId(), value);
                }
            } else {
                // An optional attribute with nothing selected is skipped and adds no data item.
                if (isRequired) {
                    AppLogger.logError("validateInput", "INVALID NO SELECTION: " + attr.getName());
                    return null;
                }
            }
        }
        return request;
    }

    /**
     * One attribute row. bind rebuilds its controls every time, so no control state outlives a
     * rebind except what was written into the items.
     */
    public class SelectDistVH extends RecyclerView.ViewHolder {

        @BindView(R.id.attrib_label)
        TextView attributeLabel;
        @BindView(R.id.attrib_item_layout)
        LinearLayout itemLayout;

        public SelectDistVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemCheckedChanged(SkuConfigAttribItem item, SkuConfigAttrib attr, CompoundButton compoundButton, boolean b) {
            // The item's display name becomes its value. When RadioGroup unchecks the previous
            // button, this runs with b false and clears that item's flag. The listener is called
            // only when b is true.
            item.setIsSelected(b ? 1 : 0);
            item.setSelectedValue(item.getDispName());
            if (b && listener != null) {
                listener.onIndexSelected(attr.getAttrId());
            }
        }

        public void bind(SkuConfigAttrib attr, int position) {

            if (attr.getIs_required() == 1) {
                // Required attributes get "*" appended through buildHighlightedText.
                attributeLabel.setText(TextHelper.buildHighlightedText(attr.getDispName(), "*"));
            } else {
                attributeLabel.setText(attr.getDispName());
            }

            switch (attr.getInput_type()) {
                case 1: //Text input
                    // Needed because holders are reused. Without it, the controls of the attribute
                    // bound before would stay in the container.
                    itemLayout.removeAllViews();
                    if (attr.getAttribute_value().isEmpty()) {
                        itemLayout.setVisibility(View.GONE);
                    } else {
                        for (SkuConfigAttribItem item : attr.getAttribute_value()) {
                            // One text field per item, so an attribute with three items shows
                            // three fields.
                            EditText editText = new EditText(attributeLabel.getContext());
                            editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            editText.setHeight(attributeLabel.getContext().getResources().getDimensionPixelSize(R.dimen.margin_32dp));
                            // These padding values are raw pixels, not dp.
                            editText.setPadding(20, editText.getPaddingTop(), 30, editText.getPaddingBottom());
                            editText.setMaxLines(1);
                            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                            editText.setTextColor(ContextCompat.getColor(attributeLabel.getContext(), R.color.gunmetal));
                            editText.setHintTextColor(ContextCompat.getColor(attributeLabel.getContext(), R.color.dark_gray));
                            editText.setBackground(ContextCompat.getDrawable(attributeLabel.getContext(), R.drawable.edit_text_curve_bg));

                            editText.setHint("Enter " + item.getDispName());

                            int dataType = attr.getDataType();
                            // Any data type other than 2 or 3 gets plain text input, while
                            // buildPriceRequest checks only type 1 for emptiness.
                            if (dataType != 2 && dataType != 3) {
                                //String
                                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                            } else if (dataType == 2) {
                                //Integer
                                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                // The same int truncation as in buildPriceRequest, so the hint
                                // shows the bounds the check uses.
                                int minValue = (int) attr.getMin_value();
                                int maxValue = (int) attr.getMax_value();
                                if (attr.hasMin_value() && attr.hasMax_value()) {
                                    editText.setHint(String.format("Enter %s [Between %s and %s]", item.getDispName(), minValue, maxValue));
                                } else if (attr.hasMin_value()) {
                                    editText.setHint(String.format("Enter %s [min %s]", item.getDispName(), minValue));
                                } else if (attr.hasMax_value()) {
                                    editText.setHint(String.format("Enter %s [max %s]", item.getDispName(), maxValue));
                                } else {
                                    editText.setHint("Enter " + item.getDispName());
                                }
                            } else if (dataType == 3) {
                                //Double
                                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                double minValue = attr.getMin_value();
                                double maxValue = attr.getMax_value();
                                if (attr.hasMin_value() && attr.hasMax_value()) {
                                    editText.setHint(String.format("Enter %s [Between %s and %s]", item.getDispName(), minValue, maxValue));
                                } else if (attr.hasMin_value()) {
                                    editText.setHint(String.format("Enter %s [min %s]", item.getDispName(), minValue));
                                } else if (attr.hasMax_value()) {
                                    editText.setHint(String.format("Enter %s [max %s]", item.getDispName(), maxValue));
                                } else {
                                    editText.setHint("Enter " + item.getDispName());
                                }
                            }
                            // The stored value is restored before the watcher is attached, so this
                            // setText does not write back into the item.
                            if (isSelected(item)) {
                                editText.setText(item.getSelectedValue());
                            }
                            editText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    // Only edits made while the field has focus update the item.
                                    // Text changes made while it is unfocused are ignored.
                                    if (editText.hasFocus()) {
                                        // Empty text, as TextHelper judges it, clears the flag, so
                                        // a required field left empty fails as "no selection" in
                                        // buildPriceRequest.
                                        item.setIsSelected((TextHelper.isEmptyText(editText)) ? 0 : 1);
                                        item.setSelectedValue(TextHelper.getTrimmedText(editText));

                                        if (editText.hasFocus()) {
                                            // Moves the cursor to the end after each edit.
                                            editText.setSelection(editText.getText().length());
                                            if (listener != null) {
                                                listener.onIndexSelected(attr.getAttrId());
                                            }
                                        }
                                    }
                                }
                            });
                            itemLayout.addView(editText);
                            // The cast works only after addView, because LinearLayout converts the
                            // plain ViewGroup.LayoutParams into its own type when the field is
                            // added.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();
                            layoutParams.setMargins(0, 0, 0, 16);
                            editText.setLayoutParams(layoutParams);

                        }
                        itemLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                case 2: //Single Selection
                    // A new group is made on every bind, so checked state never carries over from
                    // the holder's earlier use.
                    RadioGroup rgroup = new RadioGroup(attributeLabel.getContext());
                    rgroup.setOrientation(RadioGroup.VERTICAL);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    rgroup.setLayoutParams(lp);
                    itemLayout.removeAllViews();
                    if (attr.getAttribute_value().isEmpty()) {
                        itemLayout.setVisibility(View.GONE);
                    } else {
                        for (SkuConfigAttribItem item : attr.getAttribute_value()) {
                            RadioButton rb = new RadioButton(attributeLabel.getContext());
                            rb.setLayoutParams(lp);
                            rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            rb.setText(item.getDispName());
                            // The listener is attached before any button is checked, so the
                            // programmatic check below runs it.
                            rb.setOnCheckedChangeListener((compoundButton, b) -> onItemCheckedChanged(item, attr, compoundButton, b));
                            rgroup.addView(rb);
                        }
                        // Checking the stored option, or else the first option, of a required
                        // attribute fires onItemCheckedChanged, so the item is selected and the
                        // listener is called during bind.
                        if (attr.getIs_required() == 1) {
                            // For example, with items [A, B, C] and B flagged, index 1 is checked.
                            // With none flagged, A at index 0 is checked.
                            int checkedIndex = 0;
                            for (int i = 0; i < attr.getAttribute_value().size(); i++) {
                                if (isSelected(attr.getAttribute_value().get(i))) {
                                    checkedIndex = i;
                                    break;
                                }
                            }
                            ((RadioButton) rgroup.getChildAt(checkedIndex)).setChecked(true);
                        } else {
                            // Optional attributes get an extra button with no listener. Choosing
                            // it unchecks the chosen item through onItemCheckedChanged(false), and
                            // nothing else is recorded.
                            RadioButton rb = new RadioButton(attributeLabel.getContext());
                            rb.setLayoutParams(lp);
                            rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            rb.setText("None of the Above");
                            rgroup.addView(rb);
                        }
                        itemLayout.setVisibility(View.VISIBLE);
                        // The group is added only after all its buttons exist.
                        itemLayout.addView(rgroup);
                    }

                    break;
                default:
                    // For other input types the container is hidden, and the label is still set
                    // above.
                    itemLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

}
