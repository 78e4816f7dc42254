/*
 * Holds one article from the feed as plain strings, filled by RSSArtigosService from the item's
 * elements of the same names. No field is parsed or checked, and an element the item lacks leaves
 * its field null.
 */
package br.concurso.estrategia.papyrus.domain;

/**
 * One item of the articles feed, with the RSS 2 fields it carries; contentEncoded holds the
 * article's HTML.
 */
public class Artigo
{
	private String title;
	private String link;
	private String comments;
	/**
	 * Kept as the feed's text, not parsed into a date.
	 */
	private String pubDate;
	/**
	 * Filled from the prefixed dc:creator element, which the reader keys with its prefix.
	 */
	private String dcCreator;
	private String guid;
	private String description;
	private String contentEncoded;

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

	public String getComments()
	{
		return comments;
	}

	public void setComments (final String comments)
	{
		this.comments = comments;
	}

	public String getPubDate()
	{
		return pubDate;
	}

	public void setPubDate (final String pubDate)
	{
		this.pubDate = pubDate;
	}

	public String getDcCreator()
	{
		return dcCreator;
	}

	public void setDcCreator (final String dcCreator)
	{
		this.dcCreator = dcCreator;
	}

	public String getGuid()
	{
		return guid;
	}

	public void setGuid (final String guid)
	{
		this.guid = guid;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription (final String description)
	{
		this.description = description;
	}

	public String getContentEncoded()
	{
		return contentEncoded;
	}

	public void setContentEncoded (final String contentEncoded)
	{
		this.contentEncoded = contentEncoded;
	}
}
