-- Readable source of assets/aeon.sqlite (the build runs: sqlite3 aeon.sqlite < aeon.sql).
-- AeonDatabaseHelper copies the file on first start; user_version 3 is the helper's version, so
-- no onUpgrade runs (an upgrade from 1 or 2 would delete the libraries and questions below).
PRAGMA user_version = 3;

BEGIN;

-- Key/value settings, all values text (SettingsDao.getSetting/setSetting). No row is needed:
-- a missing key reads as "", and the language is derived from the locale on first use.
CREATE TABLE settings (
  key_setting   TEXT PRIMARY KEY NOT NULL,
  value_setting TEXT
);

-- Language codes in hyphen form (SettingsDao.getLanguages turns "-" into "_").
-- All 11, so SettingsDao.patchLanguagesV11 has nothing to add.
CREATE TABLE languages (
  code TEXT PRIMARY KEY NOT NULL
);
INSERT INTO languages (code) VALUES ('en-GB'), ('fr'), ('nl'), ('de'), ('en-US'), ('fr-CA'),
  ('da'), ('nb'), ('sv'), ('fi'), ('ru');

-- One row per day ('yyyyMMdd'); -1 means not recorded (TrackingDao).
CREATE TABLE trackings (
  day TEXT PRIMARY KEY NOT NULL,
  alertness_without INTEGER DEFAULT -1,
  alertness_with INTEGER DEFAULT -1,
  mood_without INTEGER DEFAULT -1,
  mood_with INTEGER DEFAULT -1,
  energy_without INTEGER DEFAULT -1,
  energy_with INTEGER DEFAULT -1,
  program INTEGER DEFAULT 0,
  program_alertness_without INTEGER DEFAULT -1,
  program_alertness_with INTEGER DEFAULT -1,
  program_mood INTEGER DEFAULT -1,
  program_energy INTEGER DEFAULT -1
);

-- Colour palette per hour of the day (ThemeDao.getThemeForHour takes the row with the highest
-- start_hour not after the hour, so a row at 0 covers every hour). start_hour must be INTEGER:
-- the hour is bound as text and compared by affinity. Colours are 0xRRGGBBAA (ThemeDao.decodeArgb).
CREATE TABLE themes (
  id INTEGER PRIMARY KEY,
  name TEXT,
  start_hour INTEGER NOT NULL,
  non_clickable INTEGER,
  primary_button INTEGER,
  primary_background INTEGER,
  secondary_button INTEGER,
  background_top INTEGER,
  background_bottom INTEGER,
  average_light INTEGER,
  average_dark INTEGER,
  graph_light INTEGER,
  graph_dark INTEGER,
  menu_top INTEGER,
  menu_bottom INTEGER,
  menu_selection INTEGER,
  menu_line INTEGER,
  menu_inactive INTEGER,
  menu_active INTEGER
);
INSERT INTO themes (name, start_hour, non_clickable, primary_button, primary_background,
  secondary_button, background_top, background_bottom, average_light, average_dark, graph_light,
  graph_dark, menu_top, menu_bottom, menu_selection, menu_line, menu_inactive, menu_active)
VALUES
  ('night', 0, 0xFFFFFFBF, 0x6A4C9CFF, 0xDCD4F2FF, 0x8E6CC8FF, 0x1B1F4BFF, 0x3E2F6EFF,
   0xD6CBF2FF, 0xF2C14EFF, 0xA0409AFF, 0xF2C14EFF, 0x1B1F4BFF, 0x3E2F6EFF, 0x1B1F4BFF,
   0xFFFFFF4D, 0xFFFFFF99, 0xFFFFFFFF),
  ('morning', 6, 0xFFFFFF99, 0xEEAF00FF, 0xFFE7B3FF, 0x8F3C00FF, 0xC27410FF, 0xC0603AFF,
   0xFFF0CCFF, 0xE07A3CFF, 0x5E1F3FFF, 0xE07A3CFF, 0xB5541AFF, 0x8A3A0FFF, 0x8A3A0FFF,
   0xFFFFFF4D, 0xFFFFFF99, 0xFFFFFFFF),
  ('day', 12, 0xFFFFFF99, 0xE07A3CFF, 0xD6EEF8FF, 0x08466EFF, 0x2C88BCFF, 0x1A6FA0FF,
   0xE3F4FCFF, 0xF2C14EFF, 0x4B2A7AFF, 0xF2C14EFF, 0x1C7DB3FF, 0x005A8BFF, 0x005A8BFF,
   0xFFFFFF4D, 0xFFFFFF99, 0xFFFFFFFF),
  ('evening', 18, 0xFFFFFF99, 0xC0517AFF, 0xF8DDE7FF, 0xE0708FFF, 0xE0708FFF, 0x4A2B5CFF,
   0xFFDCE6FF, 0xF29400FF, 0x1A237EFF, 0xF29400FF, 0x9A3D62FF, 0x4A2B5CFF, 0x4A2B5CFF,
   0xFFFFFF4D, 0xFFFFFF99, 0xFFFFFFFF);

-- Library articles per language (underscore form, as SettingsDao.getLanguage returns it).
-- LibraryRepository maps title->name, image->summary, description->iconUrl, content->url (HTML),
-- youtube->caption, thumbnail->note; tags is a single tag key, tags_name its display name.
-- image is an http:// URL or a drawable name; '' shows no image.
CREATE TABLE libraries (
  id INTEGER PRIMARY KEY AUTOINCREMENT,
  title TEXT,
  image TEXT,
  description TEXT,
  content TEXT,
  tags TEXT,
  tags_name TEXT,
  youtube TEXT,
  thumbnail TEXT,
  language TEXT
);

-- FAQ per language: title holds the question, response the answer (FaqRepository).
CREATE TABLE questions (
  id INTEGER PRIMARY KEY AUTOINCREMENT,
  title TEXT,
  response TEXT,
  language TEXT
);

-- Offline content for English, in both forms the locale can give (en_GB, en_US); the content
-- service replaces a language's rows when its copy is older than 48 h.
CREATE TEMP TABLE seed_languages (language TEXT);
INSERT INTO seed_languages VALUES ('en_GB'), ('en_US');

CREATE TEMP TABLE seed_libraries (title, image, description, content, tags, tags_name, youtube,
  thumbnail);
INSERT INTO seed_libraries VALUES
  ('Light and your body clock', 'http://127.0.0.1:18089/images/body_clock.png',
   'How daylight sets the rhythm of the day.',
   '<p>Bright light in the morning tells your body clock that the day has started. A regular light session at the same time each day helps to keep that rhythm steady.</p>',
   'light_and_you', 'Light and you', '', ''),
  ('Winter days', 'http://127.0.0.1:18089/images/winter.png',
   'Why short days can leave you tired.',
   '<p>In winter there is less daylight, and many people feel less energetic. A daily light session can make up for part of the missing daylight.</p>',
   'light_and_you', 'Light and you', 'winter_video', 'http://127.0.0.1:18089/images/winter_video.png'),
  ('A good night''s sleep', 'http://127.0.0.1:18089/images/sleep.png',
   'Simple habits for better sleep.',
   '<p>Go to bed and get up at regular times, keep the bedroom dark and cool, and avoid bright screens in the last hour before sleep.</p>',
   'sleep', 'Sleep', '', ''),
  ('Programme: more energy', '', '',
   '<p>Use the light every morning for the time the programme suggests, and track how you feel.</p>',
   'overlay_1', 'Overlay', '', ''),
  ('Programme: fight the dip', '', '',
   '<p>Use the light after lunch to get past the afternoon dip.</p>',
   'overlay_2', 'Overlay', '', ''),
  ('Programme: winter energy', '', '',
   '<p>Use the light in the morning during the darker months, ideally within an hour of waking up.</p>',
   'overlay_3', 'Overlay', '', ''),
  ('Programme: early bird', '', '',
   '<p>Use the light in the evening to move your sleep a little later.</p>',
   'overlay_4', 'Overlay', '', ''),
  ('Programme: night owl', '', '',
   '<p>Use the light in the morning, soon after you get up, to move your sleep a little earlier.</p>',
   'overlay_5', 'Overlay', '', ''),
  ('Programme: personal advice', '', '',
   '<p>Answer a short questionnaire about your days and your sleep, and use the light at the times your advice gives.</p>',
   'overlay_6', 'Overlay', '', ''),
  ('Terms and conditions', '', '',
   '<p>By using this app you accept these terms. The app gives general advice about light and does not replace medical advice.</p>',
   'terms_conditions', 'Terms and conditions', '', ''),
  ('Privacy policy', '', '',
   '<p>The app keeps your settings and trackings on this device only.</p>',
   'privacy_policy', 'Privacy policy', '', ''),
  ('Disclaimer', '', '',
   '<p>Consult your doctor before use if you have an eye condition or take light-sensitive medication.</p>',
   'disclaimer', 'Disclaimer', '', '');
INSERT INTO libraries (title, image, description, content, tags, tags_name, youtube, thumbnail,
  language)
  SELECT title, image, description, content, tags, tags_name, youtube, thumbnail, language
  FROM seed_languages, seed_libraries ORDER BY language, seed_libraries.rowid;

CREATE TEMP TABLE seed_questions (title, response);
INSERT INTO seed_questions VALUES
  ('When should I use the light?',
   'In the morning, at the time your programme suggests. The app reminds you if you turn reminders on.'),
  ('How long is a session?',
   'Most sessions take 20 to 30 minutes. The timer shows the time left.'),
  ('Can I look straight into the light?',
   'There is no need to. Place the light to the side, at about arm''s length, and go on with what you are doing.');
INSERT INTO questions (title, response, language)
  SELECT title, response, language FROM seed_languages, seed_questions
  ORDER BY language, seed_questions.rowid;

DROP TABLE seed_languages;
DROP TABLE seed_libraries;
DROP TABLE seed_questions;

COMMIT;
