{"data":["red.png","yellow.png"]}
