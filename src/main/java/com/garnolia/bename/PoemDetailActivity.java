/*
 * Shows one poem passed in as a PoemEntity together with a name. The poem text is turned into
 * HTML, each character of the name is marked in red, and the result is shown through
 * Html.fromHtml.
 */
package com.garnolia.bename;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import app.adapter.PoemAdapter;
import app.databinding.PoemBindingBase;

import com.garnolia.bename.sqlite.entity.PoemEntity;

public class PoemDetailActivity extends BaseActivity<PoemBindingBase> {

    public PoemEntity poem;
    public String name;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be called with a context that is not an Activity.
     */
    public static void start(Context context, PoemEntity poem, String name) {
        Intent intent = new Intent(context, PoemDetailActivity.class);
        intent.putExtra("poemEntity", poem);
        intent.putExtra("name", name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poem_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the poem extra is checked. The name extra must also be present, or toCharArray
        // below throws.
        if ((null == getIntent()) || (null == getIntent().getSerializableExtra("poemEntity"))) {
            finish();
            return;
        }

        binding.titleBar.titleText.setText(R.string.poem_detail_title);

        poem = (PoemEntity) getIntent().getSerializableExtra("poemEntity");
        name = getIntent().getStringExtra("name");

        binding.titleText.setText(poem.getTitle());
        binding.personText.setText(PoemAdapter.formatDynastyAuthor(poem));

        char[] chars = name.toCharArray();
        // The order matters. "，\n" is joined first so lines ending in a full-width comma run on.
        // If "\n" were replaced first, that pair would never be found.
        String poemContent = poem.getContent().replace("，\n", "，").replace("\n", "<br>");

        // Highlight every character of the name in the poem
        for (char one : chars) {
            // replaceAll wraps every occurrence, not just the first one.
            poemContent = poemContent.replaceAll(String.valueOf(one), "<font color='#ff0000'>" + one + "</font>");
        }
        // Runs after the highlighting and collapses "！。" to "！" and "？。" to "？".
        poemContent = poemContent.replace("！。", "！").replace("？。", "？");

        // fromHtml renders the inserted <br> breaks and the font colour tags.
        binding.poemText.setText(Html.fromHtml(poemContent));
    }
}
