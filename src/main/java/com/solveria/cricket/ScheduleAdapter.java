/*
 * Fills a schedule list. Each row string is split on "@": the two team fields become drawable
 * names for the team buttons, and the time, match and venue fields fill the texts. The whole row
 * string is kept as a tag on the row text, so ScheduleRowClickListener can pass it to
 * Schedule.showMatchPopup. A view handed back by the list is reused instead of inflated.
 */
package com.solveria.cricket;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

public final class ScheduleAdapter extends BaseAdapter 
{
        private Context context;
        private List<String> rows;
        private LayoutInflater inflater;
        final Schedule schedule ;
        
        public ScheduleAdapter(Schedule schedule, Context c, List rows) {
                inflater = LayoutInflater.from(c);
                this.context = c;
                this.rows = rows;
                
                this.schedule = schedule;
        }

        public final int getCount() {
                return rows.size();
        }

        public final Object getItem(int position) {
                return rows.get(position);
        }

        public final long getItemId(int position) {
                return position;
        }

        public final View getView(int position, View rowView, ViewGroup parent) 
        {
            String st = rows.get(position);
            // A row needs at least six fields, or item[5] throws. For "7:00@Team A@Team B@x@Match
            // 3@City", the match text reads "Match 3- Team A vs Team B".
            String[] item = st.split("@"); //time=0,home=1,away=2,venuecity=5

            if ( rowView == null ) {
                rowView = inflater.inflate(R.layout.schedule_datarows, parent, false);
            }

            Resources res = schedule.getResources();
            // Team names become resource names by lower-casing and dropping dots, so "St.Kings"
            // becomes "stkings". Spaces and other characters are kept.
            String team1uri = item[1].toLowerCase().replace(".", "");
            String team2uri = item[2].toLowerCase().replace(".", "");
            
            // getIdentifier returns 0 when no drawable has that name.
            int imageResource1 = res.getIdentifier(team1uri, "drawable", schedule.getPackageName());
            int imageResource2 = res.getIdentifier(team2uri, "drawable", schedule.getPackageName());
            ImageButton imgBtn1 = (ImageButton) rowView.findViewById(R.id.imgBtnSchTeam1);
            ImageButton imgBtn2 = (ImageButton) rowView.findViewById(R.id.imgBtnSchTeam2);
            
            TextView txtmatchtime  = (TextView) rowView.findViewById(R.id.txtVwSchMatchTime);
            TextView txtmatch      = (TextView) rowView.findViewById( R.id.txtVwSchMatchVs );
            TextView txtvenuecity  = (TextView) rowView.findViewById( R.id.txtVwSchMatchVenue);
            
            txtvenuecity.setText(item[5]);
            txtmatch.setText(item[4] + "- " + item[1] + " vs " + item[2]);
            txtmatchtime.setText(item[0]);
            
            imgBtn1.setImageResource( imageResource1);
            imgBtn2.setImageResource( imageResource2);
            
            TextView txtRow = (TextView) rowView.findViewById(R.id.txtVwSchRow);
            // The tag holds the full unsplit row. A new listener replaces the one left on a reused
            // view, so the tag and listener always match the current position.
            txtRow.setTag(st);
            txtRow.setOnClickListener( new ScheduleRowClickListener(this) );
            return rowView;
          }
}
