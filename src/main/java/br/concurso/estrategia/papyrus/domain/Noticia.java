/*
 * Holds a news item's title and link as the feed gives them, null when the item lacks that
 * element.
 */
package br.concurso.estrategia.papyrus.domain;

/**
 * One item of the news feed.
 */
public class Noticia
{
	private String title;
	private String link;

	public String getTitle()
	{
		return title;
	}

	public void setTitle (final String title)
	{
		this.title = title;
	}

	public String getLink()
	{
		return link;
	}

	public void setLink (final String link)
	{
		this.link = link;
	}
}
