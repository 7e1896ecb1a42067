/*
 * Fetches an RSS feed from a URL and builds a small tree of RSS, Channel and Item objects from it.
 * One XMLInput over the URL stream is passed down through the constructors, and each one consumes
 * tags from it in document order. Each level loops over its child tags, keeps the ones it knows,
 * skips the others until skipTag returns null, then calls getEnd. The stream is closed in a
 * finally block, whether parsing succeeds or throws.
 */
package com.briritix.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Date;
import java.util.Vector;

/** Rudimentary RSS reader. 
 * See <a href="http://cyber.law.harvard.edu/rss/rss.html">RSS specification</a>
 */
public class RSSReader {
URL url=null;
RSS rss=null;
public class RSSException extends Exception {
  public RSSException(String msg) {super(msg);}
}
protected static class RSS {
  /** See <a href="http://cyber.law.harvard.edu/rss/rss.html#channel">Channel Elements</a>. */
  public Channel channel = null;
  protected RSS(XMLInput p) {
    // This is a loop, so if the feed has several channel tags, only the last one is kept.
    while (p.getTag("channel")) {
      channel = new Channel(p);
    }
  }
}

protected static class Channel {
  /** See <a href="http://cyber.law.harvard.edu/rss/rss.html#item">Item Elements</a>. */
  public Vector<Item> items = new Vector<Item>();
  public String title = null;
  private Channel(XMLInput p) {
    // Child tags may come in any order. A repeated title overwrites the earlier one, and unknown
    // tags are skipped one at a time.
    while (true) {
      if (p.getTag("title")) {
        title = p.getData();
        p.getEnd();
      } else if (p.getTag("item")) {
        Item item = new Item(p);
        items.add(item);
      } else {
        String s = p.skipTag();
        if (s==null) break;
      }
    }
    p.getEnd();
  }
  public String toString() {
    if (title!=null) {
      return "Channel \""+title+"\"";
    } else {
      return "Untitled channel";
    }
  }
}

public static class Item {
  public String title = null;
  public Date pubDate = null;
  private Item(XMLInput p) {
    while (true) {
      if (p.getTag("title")) {
        title = p.getData();
        p.getEnd();
      } else if (p.getTag("pubDate")) {
        String d = p.getData();
        // pubDate text is parsed as an RFC 822 date, the format RSS uses.
        pubDate = DateTimeParser.parseRfc822(d);
        p.getEnd();
      } else {
        String s = p.skipTag();
        if (s==null) break;
      }
    }
    p.getEnd();
  }
  public String toString() {
    String s="";
    s = s + (title==null ? "[no title]" : ('"'+title+'"'));
    s = s + "; pubDate: ";
    s = s + (pubDate==null ? "[none]" : pubDate.toString());
    return s;
  }
}

public RSSReader(URL url) throws IOException, RSSException {
  this.url = url;
  InputStream s = url.openStream(); // will throw IOException
  XMLInput p = new XMLInput(s,url.toString());
  try {
    // A feed without a root rss tag raises RSSException, and the finally block still closes the
    // input.
    if (!p.getTag("rss")) throw new RSSException("No rss tag found at "+url);
    rss = new RSS(p);
  } finally {
    p.close();
  }
}
/** Return Channel component of RSS */
public Channel getChannel() {
  if (rss==null) return null;
  return rss.channel;
}
/** Return value of channel.items; will be null if no channel is defined */
public Vector<Item> getItems() {
  Channel c = getChannel();
  if (c==null) return null;
  if (c.items==null) return null;
  return c.items;
}

/** Command line test program. */
public static void main(String[] args) {
  URL url=null;
  try {
    // A missing argument, as well as a malformed URL, lands in this broad catch and prints the
    // usage line.
    url = new URL(args[0]);
  } catch (Exception e) {
    System.out.println("Usage: RSSReader <url>");
    return;
  }
  RSSReader reader = null;
  try {
    reader = new RSSReader(url);
  } catch (java.io.IOException e) {
    System.out.println("Unable to get RSS stream from "+url);
    System.out.println(e);
    return;
  } catch (RSSException e) {
    System.out.println("Unable to parse RSS stream at "+url);
    System.out.println(e);
    return;
  }
  {
    Channel ch = reader.getChannel();
    // getItems is only called after a channel is confirmed, so ii is not null here.
    if (ch==null) return;
    Vector<Item> ii = reader.getItems();
    System.out.println(ch+" has "+ii.size()+" items");
    for (Item item:ii) {
      System.out.println(item);
    }
  }
}

}
