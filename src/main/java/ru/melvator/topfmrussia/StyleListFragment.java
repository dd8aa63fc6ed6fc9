/*
 * Shows the styles from RadioLab in a RecyclerView. Tapping a row stores that style's id and name
 * in Preferences and swaps in a RadioListStyleFragment with its own back-stack entry. updateUI
 * builds the adapter on its first call, from onCreateView. On later calls, from onResume, it only
 * redraws the row recorded in mUpdatePosition by the click handler.
 */
package ru.melvator.topfmrussia;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class StyleListFragment extends Fragment {
    private Context mContext;

    private RecyclerView mRadioRecyclerView;
    private MyAdapter mRadioAdapter;
    /**
     * Adapter position of the last tapped row, set in onClick and redrawn by updateUI when this
     * fragment resumes; it stays 0 until a row is tapped.
     */
    private int mUpdatePosition;

    public StyleListFragment() {
    }

    private void updateUI() {
        List<Style> styles = RadioLab.get(requireActivity()).getStyles();

        // The first call finds no adapter and builds one over the current list. Each later call
        // keeps that adapter and rebinds only the row at mUpdatePosition.
        if(mRadioAdapter == null) {
            mRadioAdapter = new MyAdapter(styles);
            mRadioRecyclerView.setAdapter(mRadioAdapter);
        } else {
            mRadioAdapter.notifyItemChanged(mUpdatePosition);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radio_list, container, false);

        mRadioRecyclerView = view.findViewById(R.id.radio_list_recycler_view);

        updateUI();

        mRadioRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        updateUI();
    }

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private List<Style> mStyles;

        public MyAdapter(List<Style> styles) {
            mStyles = styles;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView mTitle;
            private Style mStyle;

            public MyViewHolder(View view) {
                super(view);

                mTitle = view.findViewById(R.id.style_item_radio);
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The position is saved before leaving this screen, so the tapped row is rebound
                // when the fragment comes back and onResume runs updateUI.
                mUpdatePosition = mRadioRecyclerView.getChildAdapterPosition(v);
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                // The pop is queued before the add below, so the latest back-stack entry is
                // reversed before the new fragment is pushed with an entry of its own.
                fm.popBackStack();

                // The chosen style reaches the next fragment only through Preferences, since
                // newInstance takes no arguments; these writes come before the new fragment is
                // created.
                Preferences.setStyleIdForRadioListStyleFragment(mContext, mStyle.getStyleId());
                Preferences.setStyleNameForRadioListStyleFragment(mContext, mStyle.getStyleName());

                RadioListStyleFragment radioListFragment = RadioListStyleFragment.newInstance();

                fm.beginTransaction().add(R.id.frame_in_list, radioListFragment).addToBackStack(null).commit();
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_radio_styles, parent, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            Style style = mStyles.get(position);

            // The holder keeps its Style so onClick can read the id and name without looking the
            // position up again.
            holder.mStyle = style;
            holder.mTitle.setText(style.getStyleName());
        }

        @Override
        public int getItemCount() {
            return mStyles.size();
        }
    }
}
