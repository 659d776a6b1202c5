/*
 * Lists the index from the index_titles resource array and opens the file at the clicked position
 * from index_files. onCreate creates the CommonHelper first, so its static activity is set before
 * any click. A click writes the file name and title into KConstants and only then runs
 * NetworkValidationTask. onCreateOptionsMenu hands the menu to CommonHelper.
 */
package com.cyrilio.commonframework;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrilio.commonframework.constants.KConstants;

/**
 * The index of files. A click on an entry selects its file and opens it through
 * NetworkValidationTask.
 */
public final class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public CommonHelper helper;
    public String[] titles;
    public String[] files;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        helper = new CommonHelper(this);
        // Titles and files are paired by position, so both arrays must list their entries in the
        // same order. A files array shorter than titles would throw on a click past its end.
        titles = getResources().getStringArray(R.array.index_titles);
        files = getResources().getStringArray(R.array.index_files);
        ListView indexView = findViewById(R.id.indexView);
        indexView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        indexView.setOnItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        CommonHelper.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // These fields are set before the task runs, and a new task is made for each click.
        KConstants.SELECTED_FILE_NAME = files[position];
        KConstants.SELECTED_TEST_TITLE = titles[position];
        new NetworkValidationTask(helper).run();
    }
}
