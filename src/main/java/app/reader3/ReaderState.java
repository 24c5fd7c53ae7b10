/*
 * Holds a reader's position together with the chapter info, lines and verse entries for that
 * position. load fills in the position, page and lines from a ChapterInfos, while the entries are
 * set separately. Equality and hashing rest on position alone, so states with different font sizes
 * or entries still compare equal. The copy constructor shares page and lines but copies each
 * verse.
 */
package app.reader3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import misc.BundleParam;

import chapters.ChapterInfos;
import chapters.ChapterInfos.ChapterInfo;

public class ReaderState implements Serializable
{
    private int                      fontSize = 1;
    private int                      position;
    private ChapterInfo              page     = new ChapterInfo();
    private ArrayList                entries  = new ArrayList();
    private ArrayList                lines;

    private void setLines(ArrayList p_lines)
    {
        lines=p_lines;
    }

    public ReaderState()
    {
    }

    public boolean isReady()
    {
        // Readiness depends only on whether ChapterInfos.isValid accepts the current position, and
        // a fresh state has position 0.
        return ChapterInfos.isValid(position);
    }

    public ReaderState copy()
    {
        return new ReaderState(this);
    }

    public int getPosition()
    {
        return position;
    }

    public int getFontSize()
    {
        return fontSize;
    }

    public String getTitle()
    {
        return page.getTitle();
    }
    @Override
    public boolean equals(Object p_o)
    {
        if (this==p_o)
            return true;
        boolean z=false;
        if (p_o instanceof ReaderState)
        {
            ReaderState readerState=(ReaderState)p_o;
            if (getPosition()==readerState.getPosition())
                z = true;
        }
        return z;
    }

    public String getAuthor()
    {
        return page.getAuthor();
    }

    public BundleParam getImage()
    {
        return page.image;
    }

    public String getPath()
    {
        return page.path;
    }

    @Override
    public int hashCode()
    {
        // Hashes the position only, which keeps it consistent with equals.
        return Objects.hash(new Object[]{Integer.valueOf(getPosition())});
    }

    // entries are numbered from 1
    public Verse getEntry(int p_i)
    {
        try
        {
            // Shifts the 1-based index to the list's 0-based one, so 1 reads element 0. An
            // out-of-range index or a non-Verse element is printed and yields null.
            return (Verse)entries.get(p_i-1);
        }
        catch (Exception pex)
        {
            pex.printStackTrace();
            return null;
        }
    }

    public int getIndex()
    {
        return page.index;
    }

    public void load(int p_position,ChapterInfos p_pages)
    {
        position=p_position;
        // The position is assigned first because both lookups below read it.
        page=p_pages.getInfo(position);
        setLines(p_pages.getLines(position));
    }

    public void setFontSize(int p_fontSize)
    {
        fontSize=p_fontSize;
    }

    public void setEntries(ArrayList p_entries)
    {
        entries=p_entries;
    }

    public ReaderState(ReaderState p_readerState)
    {
        fontSize=p_readerState.fontSize;
        position=p_readerState.position;
        page=p_readerState.page;
        lines=p_readerState.lines;
        // A fresh list, so adding or removing entries in the copy leaves the source's list
        // untouched.
        entries=new ArrayList();
        for (Verse entry : (ArrayList<Verse>) p_readerState.entries)
        {
            entries.add(entry.copy());
        }
    }
}
