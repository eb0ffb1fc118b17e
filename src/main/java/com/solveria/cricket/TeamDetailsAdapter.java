/*
 * Fills a team's player list. Each row is a comma-separated string whose second field is the
 * player name; an optional third field is a role that picks the bat and ball icons. The full row
 * is tagged on both icon buttons and on the name, and three click listeners pass that tag to
 * TeamDetails.openPlayerLink, so any tap on a row opens the same player link.
 */
package com.solveria.cricket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

public final class TeamDetailsAdapter extends BaseAdapter
{

  private LayoutInflater inflater;
  private List rows;
    
  final TeamDetails details;
  private Context context;
  public TeamDetailsAdapter(TeamDetails details, Context context, List rows)
  {
    this.details = details;
    inflater = LayoutInflater.from(context);
    this.context = context;
    this.rows = rows;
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
    return i;
  }

  public final View getView(int i, View view, ViewGroup viewgroup)
  {
    // The row needs at least two comma fields because fields[1] is the player name. The role in
    // fields[2] is optional.
    String row = (String)rows.get(i);
    // String.split drops trailing empty fields, so "7,Name," gives only two fields and no role.
    String[] fields = row.split(",");
    if ( view == null ) { view = inflater.inflate(R.layout.teamdetails_datarows, viewgroup, false); }
    ImageButton imgBtnBat = (ImageButton) view.findViewById(R.id.imgBtnITDBat);
    ImageButton imgBtnBall = (ImageButton) view.findViewById(R.id.imgBtnITDBall);
    TextView txtPlayer = (TextView) view.findViewById(R.id.txtVwITDTeamPlayer);
    txtPlayer.setText(fields[1]);
    // Roles must match exactly and are case-sensitive. An unknown role sets no icon. A reused row
    // first loses the icons of the player it showed before.
    imgBtnBat.setImageDrawable(null);
    imgBtnBall.setImageDrawable(null);
    // For "7,Name,All Rounder" both icons show, for "7,Name,Bowler" only the ball shows, and for
    // "7,Name" neither shows.
    if (fields.length > 2) {
      if (fields[2].equals("Bowler")) {
        imgBtnBall.setImageResource(R.drawable.team_details_ball);
      } else if (fields[2].equals("Batsman")
	  || fields[2].equals("Wicketkeeper batsman")) {
        imgBtnBat.setImageResource(R.drawable.team_details_bat);
      } else if (fields[2].equals("All Rounder")) {
        imgBtnBall.setImageResource(R.drawable.team_details_ball);
        imgBtnBat.setImageResource(R.drawable.team_details_bat);
      }
    }
    imgBtnBall.setTag(row);
    imgBtnBat.setTag(row);
    txtPlayer.setTag(row);
    // New listeners are made on each bind. They hold only the adapter and read the row from the
    // tag at click time, so a reused view opens the right player.
    imgBtnBall.setOnClickListener(new PlayerBallClickListener(this));
    imgBtnBat.setOnClickListener(new PlayerBatClickListener(this));
    txtPlayer.setOnClickListener(new PlayerNameClickListener(this));
    return view;
  }
}
