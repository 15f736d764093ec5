CREATE TABLE settings(key_setting TEXT UNIQUE, value_setting TEXT);
