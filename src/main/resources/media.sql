CREATE TABLE IF NOT EXISTS media_banner (
    id INT AUTO_INCREMENT PRIMARY KEY,
    brand VARCHAR(32),
    show_page VARCHAR(32),
    type VARCHAR(32),
    source VARCHAR(255),
    pic VARCHAR(255),
    ratio DOUBLE,
    title VARCHAR(255),
    `desc` VARCHAR(255),
    seq INT,
    status INT
);

CREATE TABLE IF NOT EXISTS works_theme (
    id INT AUTO_INCREMENT PRIMARY KEY,
    status INT
);

CREATE TABLE IF NOT EXISTS works_theme_recomm (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255),
    pic VARCHAR(255),
    theme_id INT,
    conf TEXT,
    status INT
);

CREATE TABLE IF NOT EXISTS user_notice (
    id INT AUTO_INCREMENT PRIMARY KEY,
    brand VARCHAR(32),
    uid VARCHAR(64),
    type VARCHAR(32),
    source VARCHAR(255),
    content TEXT,
    create_time BIGINT
);
