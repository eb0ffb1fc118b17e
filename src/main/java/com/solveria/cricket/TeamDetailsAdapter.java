package com.solveria.cricket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

/**
 * List adapter for team players. Each row is one comma-separated string.
 */
public final class TeamDetailsAdapter extends BaseAdapter
{

  private LayoutInflater inflater;
  private List rows;
    
  final TeamDetails details;
  private Context context;
  public TeamDetailsAdapter(TeamDetails details1, Context context1, List list)
  {
    super();
    details = details1;
    inflater = LayoutInflater.from(context1);
    context = context1;
    rows = list;
  }


  public final int getCount()
  {
    return rows.size();
  }

  public final Object getItem(int i)
  {
    return rows.get(i);
  }

  public final long getItemId(int i)
  {
    return (long)i;
  }

  public final View getView(int i, View view, ViewGroup viewgroup)
  {
    // The row needs at least two comma fields because as[1] is the player name. The role in as[2]
    // is optional.
    String s = (String)rows.get(i);
    String as[] = s.split(",");
    if ( view == null ) { view = inflater.inflate(R.layout.teamdetails_datarows, viewgroup, false); }
    details.getResources();
    ImageButton imagebutton = (ImageButton) view.findViewById(R.id.imgBtnITDBat);
    ImageButton imagebutton1 = (ImageButton) view.findViewById(R.id.imgBtnITDBall);
    TextView textview = (TextView) view.findViewById(R.id.txtVwITDTeamPlayer);
    textview.setText(as[1]);
    // Roles must match exactly and are case-sensitive. An unknown role sets no icon. A reused row
    // first loses the icons of the player it showed before.
    imagebutton.setImageDrawable(null);
    imagebutton1.setImageDrawable(null);
    if (as.length > 2) {
      if (as[2].equals("Bowler")) {
        imagebutton1.setImageResource(R.drawable.team_details_ball);
      } else if (as[2].equals("Batsman")
	  || as[2].equals("Wicketkeeper batsman")) {
        imagebutton.setImageResource(R.drawable.team_details_bat);
      } else if (as[2].equals("All Rounder")) {
        imagebutton1.setImageResource(R.drawable.team_details_ball);
        imagebutton.setImageResource(R.drawable.team_details_bat);
      }
    }
    // All three views carry the same row string, so each of them opens the same player link.
    imagebutton1.setTag(s);
    imagebutton.setTag(s);
    textview.setTag(s);
    imagebutton1.setOnClickListener(new PlayerBallClickListener(this));
    imagebutton.setOnClickListener(new PlayerBatClickListener(this));
    textview.setOnClickListener(new PlayerNameClickListener(this));
    return view;
  }
}
