/*
 * Maps one row of the apps table to fields through ORMLite, holding a title, description, market
 * link and image string with plain getters and setters.
 */
package com.jallevio.minigolf.db.tables;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Database Object for listed Apps
 */
@DatabaseTable(tableName = "apps")
public class Apps {

	/**
	 * Filled in by the database when a row is created, so it stays 0 on a new object until then.
	 */
	@DatabaseField(generatedId = true)
	int _id;

	@DatabaseField
	String title;
	@DatabaseField
	String description;
	/**
	 * The column takes its name from this field, which getUrl and setUrl read and write.
	 */
	@DatabaseField
	String marketurl;
	@DatabaseField
	String img;
	
	/**
	 * ORMLite builds rows read back from the table through this no-argument constructor.
	 */
	public Apps(){
		
	}
	
	public Apps(String title, String description, String url, String img){
		this.title = title;
		this.description = description;
		this.marketurl = url;
		this.img = img; 
	}
	

	public String getDescription() {
		return description;
	}

	public int getId() {
		return _id;
	}

	public String getImg() {
		return img;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return marketurl;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.marketurl = url;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("id=").append(_id);
		builder.append(", title=").append(title);
		builder.append(", description=").append(description);
		builder.append(", marketurl=").append(marketurl);
		builder.append(", img=").append(img);
		return builder.toString();
	}
}
