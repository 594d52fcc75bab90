/*
 * Lays out a crop information screen from CropInfoByOtherEntity rows, choosing the holder by item
 * type: text rows, a head row with an image, button rows and a divider. convert fills each holder
 * from the entity's name and sub-name. It wires every row except the divider to one optional
 * listener, which receives the row's current adapter position and the entity. The type-to-holder
 * mapping in onCreateDefViewHolder must stay in step with the cases in convert, because each case
 * binds only after checking that the holder is the expected class. Long presses on bound rows are
 * consumed and do nothing.
 */
package com.torvadex.agr.individual.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.entity.CropInfoByOtherEntity;
import com.torvadex.agr.individual.adapter.holder.IndividualContentButtonHolder;
import com.torvadex.agr.individual.adapter.holder.IndividualContentHeadHolder;
import com.torvadex.agr.individual.adapter.holder.IndividualContentTextHolder;
import com.torvadex.agr.individual.adapter.holder.IndividualItemDividerHolder;
import com.torvadex.agro2.common.config.GlideOptionsConfig;
import com.torvadex.agro2.model.DataConfig;

import java.util.List;

public class IndividualCropInfoByOtherAdapter extends BaseMultiItemQuickAdapter<CropInfoByOtherEntity, BaseViewHolder> {
    public IndividualCropInfoByOtherAdapter(List<CropInfoByOtherEntity> data) {
        super(data);
    }

    /**
     * Shared by every clickable row type. It may stay null, in which case taps are ignored.
     */
    private OnProductInfoClickListener onProductInfoClickListener;

    /**
     * Can be called after rows are bound, because each click handler reads this field when the tap
     * happens.
     */
    public void setOnProductInfoClickListener(OnProductInfoClickListener onProductInfoClickListener) {
        this.onProductInfoClickListener = onProductInfoClickListener;
    }

    public interface OnProductInfoClickListener {
        /**
         * position is the holder's adapter position at tap time, and bean is the entity bound to
         * that row.
         */
        void onClick(int position, CropInfoByOtherEntity bean);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Type numbers come from the entity's getItemType, which BaseMultiItemQuickAdapter uses as
        // the view type.
        switch (viewType) {
            case 0:
            case 1:
            case 2:
            // Types 0 to 3 and 5 to 7 fall through to the same text layout; only their binding in
            // convert differs.
            case 3:

            case 5:
            case 6:
            case 7:
                return new IndividualContentTextHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_content_text, parent, false));

            // Type 4 is the head row, with a name and an image.
            case 4:
                return new IndividualContentHeadHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_content_head, parent, false));
            // Types 8 to 10 share the button layout; type 10 is restyled in convert.
            case 8:
            case 9:
            case 10:
                return new IndividualContentButtonHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_content_button, parent, false));
            // The divider has no case in convert, so it shows exactly as inflated and cannot be
            // tapped.
            case 11:
                return new IndividualItemDividerHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_item_divider, parent, false));
        }
        // Any other type gets the library's default holder and is left unbound by convert.
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CropInfoByOtherEntity item) {
        // Switches on the entity's own type, which equals the holder's view type because the
        // library derived one from the other.
        int CONTETN_ITEM = item.getItemType();
        switch (CONTETN_ITEM) {
            case 0:
                // The instanceof guard skips binding if the holder is not the class
                // onCreateDefViewHolder makes for this type, instead of throwing on the cast.
                if (helper instanceof IndividualContentTextHolder) {
                    IndividualContentTextHolder holder = (IndividualContentTextHolder) helper;
                    // The icon in the shared text layout is always hidden on this screen.
                    holder.item_content_icon.setVisibility(View.GONE);
                    // Null or empty text is shown as an empty string and is set on each bind, so a
                    // reused holder does not keep the previous row's text.
                    holder.item_content_name.setText(TextUtils.isEmpty(item.getName())
                            ? "" : item.getName());
                    holder.item_content_sub.setText(TextUtils.isEmpty(item.getSubName())
                            ? "" : item.getSubName());
                    // Each bind sets a fresh click listener that captures this row's item,
                    // replacing the one from the holder's previous item.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != onProductInfoClickListener) {
                                // getAdapterPosition is read at tap time rather than captured at
                                // bind time, so rows inserted or removed later still report the
                                // right index. It can be RecyclerView.NO_POSITION while the row is
                                // being removed.
                                onProductInfoClickListener.onClick(helper.getAdapterPosition(), item);
                            }
                        }
                    });
                    // A long-press handler that returns true consumes the gesture, so only the
                    // short tap reaches the listener.
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                }
                break;
            // Bound exactly like type 0. A change to one text-row case must be repeated in the
            // others to keep them alike.
            case 1:
                if (helper instanceof IndividualContentTextHolder) {
                    IndividualContentTextHolder holder = (IndividualContentTextHolder) helper;
                    holder.item_content_icon.setVisibility(View.GONE);
                    holder.item_content_name.setText(TextUtils.isEmpty(item.getName())
                            ? "" : item.getName());
                    holder.item_content_sub.setText(TextUtils.isEmpty(item.getSubName())
                            ? "" : item.getSubName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != onProductInfoClickListener) {
                                onProductInfoClickListener.onClick(helper.getAdapterPosition(), item);
                            }
                        }
                    });
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                }
                break;
            // Same binding as types 0 and 1.
            case 2:
                if (helper instanceof IndividualContentTextHolder) {
                    IndividualContentTextHolder holder = (IndividualContentTextHolder) helper;
                    holder.item_content_icon.setVisibility(View.GONE);
                    holder.item_content_name.setText(TextUtils.isEmpty(item.getName())
                            ? "" : item.getName());
                    holder.item_content_sub.setText(TextUtils.isEmpty(item.getSubName())
                            ? "" : item.getSubName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != onProductInfoClickListener) {
                                onProductInfoClickListener.onClick(helper.getAdapterPosition(), item);
                            }
                        }
                    });
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                }
                break;
            // Button rows show the name with no empty check, unlike the text rows.
            case 8:
                if (helper instanceof IndividualContentButtonHolder) {
                    IndividualContentButtonHolder holder = (IndividualContentButtonHolder) helper;
                    holder.item_content_name.setText(item.getName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != onProductInfoClickListener) {
                                onProductInfoClickListener.onClick(helper.getAdapterPosition(), item);
                            }
                        }
                    });
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                }
                break;
            // Same text binding as types 0 to 2.
            case 3:
                if (helper instanceof IndividualContentTextHolder) {
                    IndividualContentTextHolder holder = (IndividualContentTextHolder) helper;
                    holder.item_content_icon.setVisibility(View.GONE);
                    holder.item_content_name.setText(TextUtils.isEmpty(item.getName())
                            ? "" : item.getName());
                    holder.item_content_sub.setText(TextUtils.isEmpty(item.getSubName())
                            ? "" : item.getSubName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != onProductInfoClickListener) {
                                onProductInfoClickListener.onClick(helper.getAdapterPosition(), item);
                            }
                        }
                    });
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                }
                break;
            // Head row: the name is shown as text, and the sub-name holds an image path.
            case 4:
                if (helper instanceof IndividualContentHeadHolder) {
                    IndividualContentHeadHolder holder = (IndividualContentHeadHolder) helper;
                    holder.item_content_icon.setVisibility(View.GONE);
                    holder.item_content_name.setText(TextUtils.isEmpty(item.getName())
                            ? "" : item.getName());
                    // A non-empty sub-name is appended to the base resource URL prefix, so
                    // img/a.png loads from that prefix followed by img/a.png. An empty or null
                    // sub-name makes Glide load an empty string with the shared icon options.
                    Glide.with(mContext).
                            load(TextUtils.isEmpty(item.getSubName())
                                    ? "" : DataConfig.Companion.getBaseResUrlPrefix() + item.getSubName()).
                            apply(GlideOptionsConfig.Companion.getIconOptions()).into(holder.item_content_head);
                    // Tapping the head row also goes to the shared listener, with this row's
                    // entity.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != onProductInfoClickListener) {
                                onProductInfoClickListener.onClick(helper.getAdapterPosition(), item);
                            }
                        }
                    });
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                }
                break;
            // Types 5 and 6 bind exactly like the other plain text rows.
            case 5:
                if (helper instanceof IndividualContentTextHolder) {
                    IndividualContentTextHolder holder = (IndividualContentTextHolder) helper;
                    holder.item_content_icon.setVisibility(View.GONE);
                    holder.item_content_name.setText(TextUtils.isEmpty(item.getName())
                            ? "" : item.getName());
                    holder.item_content_sub.setText(TextUtils.isEmpty(item.getSubName())
                            ? "" : item.getSubName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != onProductInfoClickListener) {
                                onProductInfoClickListener.onClick(helper.getAdapterPosition(), item);
                            }
                        }
                    });
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                }
                break;
            case 6:
                if (helper instanceof IndividualContentTextHolder) {
                    IndividualContentTextHolder holder = (IndividualContentTextHolder) helper;
                    holder.item_content_icon.setVisibility(View.GONE);
                    holder.item_content_name.setText(TextUtils.isEmpty(item.getName())
                            ? "" : item.getName());
                    holder.item_content_sub.setText(TextUtils.isEmpty(item.getSubName())
                            ? "" : item.getSubName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != onProductInfoClickListener) {
                                onProductInfoClickListener.onClick(helper.getAdapterPosition(), item);
                            }
                        }
                    });
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                }
                break;
            // Same as the other text rows, but the sub-name text is drawn in a fixed red.
            case 7:
                if (helper instanceof IndividualContentTextHolder) {
                    IndividualContentTextHolder holder = (IndividualContentTextHolder) helper;
                    holder.item_content_icon.setVisibility(View.GONE);
                    holder.item_content_name.setText(TextUtils.isEmpty(item.getName())
                            ? "" : item.getName());
                    holder.item_content_sub.setText(TextUtils.isEmpty(item.getSubName())
                            ? "" : item.getSubName());
                    // RecyclerView reuses holders only within their view type, so this colour
                    // stays on type 7 rows and never reaches rows of the other text types.
                    holder.item_content_sub.setTextColor(Color.parseColor("#e95941"));
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != onProductInfoClickListener) {
                                onProductInfoClickListener.onClick(helper.getAdapterPosition(), item);
                            }
                        }
                    });
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                }
                break;
            // Type 9 binds like type 8 and keeps the button layout's own styling.
            case 9:
                if (helper instanceof IndividualContentButtonHolder) {
                    IndividualContentButtonHolder holder = (IndividualContentButtonHolder) helper;
                    holder.item_content_name.setText(item.getName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != onProductInfoClickListener) {
                                onProductInfoClickListener.onClick(helper.getAdapterPosition(), item);
                            }
                        }
                    });
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                }
                break;
            // Type 10 is the highlighted button: white text on a green shape.
            case 10:
                if (helper instanceof IndividualContentButtonHolder) {
                    IndividualContentButtonHolder holder = (IndividualContentButtonHolder) helper;
                    // Set on every bind. Because holders are pooled per view type, types 8 and 9
                    // keep the layout's original colours.
                    holder.item_content_name.setTextColor(Color.parseColor("#ffffff"));
                    holder.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_shape_green));
                    holder.item_content_name.setText(item.getName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != onProductInfoClickListener) {
                                onProductInfoClickListener.onClick(helper.getAdapterPosition(), item);
                            }
                        }
                    });
                    // The long press is consumed here, as on every other clickable row.
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                }
                break;
        }
    }
}
